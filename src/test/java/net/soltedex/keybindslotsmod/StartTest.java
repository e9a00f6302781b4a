/*
 * Checks the mod's hooks into startup. After a start, a reloaded config followed by a handler
 * reload makes a key press on the game bus select the bound slot. Building the mod on a dedicated
 * server leaves the static key handler as it was.
 */
package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    static Path gameDir;

    @Test
    void keyPressOnTheGameBusReachesTheModsKeyHandler() throws Exception {
        Main.start(gameDir);
        Files.writeString(gameDir.resolve("config/keybindslots-client.toml"), "[keybinds]\nslot_4 = \"q\"\n");
        DirectConfigLoader.loadConfigDirectly();
        // Runs after the config reload, so the handler reads the new slot_4 binding.
        KeyBindSlotsMod.getKeyHandler().reloadConfig();

        Main.input("q");

        // slot_4 is zero-based index 3.
        assertEquals(3, Minecraft.m_91087_().f_91074_.m_150109_().f_35977_);
    }

    @Test
    void onADedicatedServerTheModBuildsNoKeyHandler() {
        KeyHandler before = KeyBindSlotsMod.getKeyHandler();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            new KeyBindSlotsMod();
        } finally {
            // Restored in finally, because FMLEnvironment.dist is static and later tests expect a
            // client.
            FMLEnvironment.dist = Dist.CLIENT;
        }

        // The same instance, even if it is null.
        assertSame(before, KeyBindSlotsMod.getKeyHandler());
    }
}
