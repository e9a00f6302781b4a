/*
 * Checks slot switching in one game shared by both tests. A bound key sets the selected slot and
 * sends a single carried-item packet. Nothing happens with a screen open, on release or repeat,
 * for an unbound key, or with no player.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class SlotSwitchTest {
    @TempDir
    static Path gameDir;

    /**
     * Runs once, so both tests share the same game, player and packet list.
     */
    @BeforeAll
    static void start() {
        Main.start(gameDir);
    }

    @Test
    void boundKeySelectsItsSlotAndSendsOnePacket() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The shared connection keeps packets from earlier tests.
        player.connection.sent.clear();

        Main.input("n");

        // n is the sixth default key, so the zero-based selection becomes 5.
        assertEquals(5, player.m_150109_().f_35977_);
        assertEquals(List.of(new ServerboundSetCarriedItemPacket(5)), player.connection.sent);
    }

    @Test
    void nothingHappensWithAScreenOpenForOtherActionsUnboundKeysOrNoPlayer() {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Starts on index 8, so a press of x, bound to index 1, would show up.
        player.m_150109_().f_35977_ = 8;
        player.connection.sent.clear();

        mc.f_91080_ = new Screen();
        Main.input("x");
        mc.f_91080_ = null;
        // Posted straight to the bus, since Main.input only sends presses.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_X, GLFW.GLFW_RELEASE));
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_X, GLFW.GLFW_REPEAT));
        // q is not a default key.
        Main.input("q");
        mc.f_91074_ = null;
        Main.input("x");
        // The player is restored so the asserts read the same inventory and packet list.
        mc.f_91074_ = player;

        assertEquals(8, player.m_150109_().f_35977_);
        assertEquals(List.of(), player.connection.sent);
    }
}
