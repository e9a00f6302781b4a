package net.soltedex.keybindslotsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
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
        KeyBindSlotsMod.getKeyHandler().reloadConfig();

        Main.input("q");

        assertEquals(3, Minecraft.m_91087_().f_91074_.m_150109_().f_35977_);
    }
}
