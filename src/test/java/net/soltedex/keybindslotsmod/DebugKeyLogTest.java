/*
 * Starts with a fresh temp game directory, where z is a default key. One press of z, upper-cased
 * by the launcher to GLFW code 90, must put exactly one debug line in chat.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DebugKeyLogTest {
    @TempDir
    static Path gameDir;

    @Test
    void pressingZSaysSoInChat() {
        Main.start(gameDir);

        Main.input("z");

        assertEquals(List.of("[KeyBindSlots] Z pressed!"), Minecraft.m_91087_().f_91074_.chat);
    }
}
