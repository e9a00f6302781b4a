// Stand-in for Minecraft 1.20.1's ClientPacketListener (not the game): keeps and prints each packet sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketListener {
    public final List<Object> sent = new ArrayList<>();

    /**
     * The packet is kept here instead of being sent to a server.
     */
    public void m_104955_(Object packet) {
        sent.add(packet);
        System.out.println("[packet] sent " + packet);
    }
}
