// Stand-in for Minecraft 1.20.1's CommandSourceStack (not the game): feedback goes to the player's chat.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    private final LocalPlayer player;

    public CommandSourceStack(LocalPlayer player) {
        this.player = player;
    }

    /**
     * The flag is ignored here; the game also relays the line to operators when it is true.
     */
    public void m_288197_(Supplier<Component> feedback, boolean broadcastToOps) {
        player.m_213846_(feedback.get());
    }
}
