// Stand-in for Minecraft 1.20.1's Screen (not the game): an open screen, nothing more.
package net.minecraft.client.gui.screens;

public class Screen {
}
