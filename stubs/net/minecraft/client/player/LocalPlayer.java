// Stand-in for Minecraft 1.20.1's LocalPlayer (not the game): keeps and prints the chat lines it is shown.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer {
    public final ClientPacketListener connection;
    public final List<String> chat = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public LocalPlayer(ClientPacketListener connection) {
        this.connection = connection;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_213846_(Component message) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
