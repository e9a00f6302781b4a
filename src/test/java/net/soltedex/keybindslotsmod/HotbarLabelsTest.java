/*
 * Checks the key labels one HUD frame draws over the hotbar. Slots bound to their own number get
 * none, and each other slot gets a fill and a short key name. Hiding the HUD, or having no player,
 * draws nothing.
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

class HotbarLabelsTest {
    @TempDir
    static Path gameDir;

    @Test
    void labelsCentredOverSlotsWhoseKeyIsNotTheirNumber() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/keybindslots-client.toml"),
                "[keybinds]\nslot_1 = \"1\"\nslot_2 = \"pageup\"\nslot_3 = \"kp_add\"\nslot_4 = \"escape\"\n");
        Main.start(gameDir);

        // With 6-pixel characters, PGUP is 24 px wide from x 141, so it centres on 153; KP+ and
        // ESCA centre on 173 and 193, 20 px apart. Each fill extends one pixel beyond its text,
        // and escape is cut to ESCA.
        assertEquals(List.of("fill 140,207 166,218", "text PGUP at 141,208",
                "fill 163,207 183,218", "text KP+ at 164,208",
                "fill 180,207 206,218", "text ESCA at 181,208"), Main.frame().drawn);

        Minecraft mc = Minecraft.m_91087_();
        // The F1 hide-HUD flag.
        mc.f_91066_.f_92062_ = true;
        assertEquals(List.of(), Main.frame().drawn);
        mc.f_91066_.f_92062_ = false;
        // Cleared after the flag is reset, so this frame fails only for want of a player.
        mc.f_91074_ = null;
        assertEquals(List.of(), Main.frame().drawn);
    }
}
