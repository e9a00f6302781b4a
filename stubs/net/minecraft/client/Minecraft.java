// Stand-in for Minecraft 1.20.1's client (not the game): holds what the mod reads, renders nothing.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    /**
     * Made at class load here; the game sets it in Minecraft's own constructor.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final Window window = new Window();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ClientPacketListener m_91403_() {
        return f_91074_ == null ? null : f_91074_.connection;
    }

    public Window m_91268_() {
        return window;
    }
}
