/*
 * Checks that the mod registers one Controls entry for each slot whose key name is known, during
 * start and before client setup. An empty or unknown name gives no entry. Names match in any case.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyMappingsTest {
    private static final String CATEGORY = "category.keybindslots.hotbar";

    @TempDir
    static Path gameDir;

    @Test
    void oneMappingPerBoundKeyIsRegisteredBeforeSetup() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before the start, because the mappings are built during it.
        Files.writeString(gameDir.resolve("config/keybindslots-client.toml"),
                "[keybinds]\nslot_1 = \"z\"\nslot_2 = \"f1\"\nslot_3 = \"\"\nslot_4 = \"nosuchkey\"\nslot_5 = \"M\"\n");

        // GLFW codes: Z is 90, F1 is 290, M is 77; each name ends with the key's upper-case label.
        assertEquals(Set.of(new KeyMapping("key.keybindslots.slot_1 (Z)", 90, CATEGORY),
                        new KeyMapping("key.keybindslots.slot_2 (F1)", 290, CATEGORY),
                        new KeyMapping("key.keybindslots.slot_5 (M)", 77, CATEGORY)),
                Set.copyOf(Main.start(gameDir)));
    }
}
