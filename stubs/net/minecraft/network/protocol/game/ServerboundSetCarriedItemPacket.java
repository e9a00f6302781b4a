// Stand-in for Minecraft 1.20.1's ServerboundSetCarriedItemPacket (not the game): the slot it carries.
package net.minecraft.network.protocol.game;

public record ServerboundSetCarriedItemPacket(int slot) {
}
