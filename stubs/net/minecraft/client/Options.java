// Stand-in for Minecraft 1.20.1's Options (not the game): only the F1 "HUD hidden" flag.
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
