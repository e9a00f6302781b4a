// Stand-in for Minecraft 1.20.1's KeyMapping (not the game): a Controls screen entry.
package net.minecraft.client;

public record KeyMapping(String name, int keyCode, String category) {
}
