/*
 * Checks the config file's round trip. A first start in an empty temp game directory writes the
 * nine default keys, and they read back as written. A player's edited file is then reloaded, with
 * values trimmed and absent slots left blank. A file with no [keybinds] table, or one that does
 * not parse, brings every slot back to the defaults.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileTest {
    /**
     * Default keys for slots 1 to 9, in order.
     */
    private static final List<String> DEFAULTS = List.of("z", "x", "c", "v", "b", "n", "m", ",", ".");

    @TempDir
    static Path gameDir;

    @Test
    void firstStartWritesDefaultsThenThePlayersFileIsReadAsWritten() throws Exception {
        Main.start(gameDir);
        Path file = gameDir.resolve("config/keybindslots-client.toml");
        String written = Files.readString(file);
        assertTrue(written.contains("[keybinds]\nslot_1 = \"z\"\n") && written.contains("slot_9 = \".\""), written);
        assertEquals(DEFAULTS, slots());

        // slot_2 is padded to test trimming; slot_3 is empty and slots 4 to 9 are absent, and all
        // of these read back as empty strings.
        Files.writeString(file, "[keybinds]\nslot_1 = \"f1\"\nslot_2 = \" kp_1 \"\nslot_3 = \"\"\n");
        DirectConfigLoader.loadConfigDirectly();
        assertEquals(List.of("f1", "kp_1", "", "", "", "", "", "", ""), slots());

        for (String fallback : List.of("[other]\nslot_1 = \"q\"\n", "[keybinds\nslot_1 = ")) {
            Files.writeString(file, fallback);
            DirectConfigLoader.loadConfigDirectly();
            assertEquals(DEFAULTS, slots(), fallback);
        }
    }

    private static List<String> slots() {
        // Index 0 is slot_1 and index 8 is slot_9.
        return IntStream.range(0, 9).mapToObj(Config::getKeyForSlot).toList();
    }
}
