/*
 * Starts with the default keys and rewrites the file so only slot_2 is bound, to q. It runs
 * /keybindslots reload and expects the green notice. After that, q selects index 1 and c, a
 * default key, no longer moves the selection.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReloadCommandTest {
    @TempDir
    static Path gameDir;

    @Test
    void reloadTakesTheFileAsItNowIs() throws Exception {
        Main.start(gameDir);
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        Files.writeString(gameDir.resolve("config/keybindslots-client.toml"), "[keybinds]\nslot_2 = \"q\"\n");

        Main.input("/keybindslots reload");
        assertEquals(List.of("§a[KeyBindSlots] Config reloaded from file!"), player.chat);

        Main.input("q");
        // The selection is zero-based, so index 1 is slot_2.
        assertEquals(1, player.m_150109_().f_35977_);
        Main.input("c");
        assertEquals(1, player.m_150109_().f_35977_);
    }
}
