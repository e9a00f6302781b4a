/*
 * Reads nine hotbar key names from keybindslots-client.toml in the game config folder into a
 * static cache indexed by slot 0–8. If that file does not exist, a default one is written first.
 * getKeyForSlot loads lazily on its first call, so whichever caller asks first triggers the file
 * read, and loadConfigDirectly can be called again to refresh the cache. An exception during
 * loading falls back to built-in defaults, and the loaded flag is set either way, so a broken file
 * is not reread on every lookup.
 */
package net.soltedex.keybindslotsmod;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

public class DirectConfigLoader {
    /**
     * Slot index 0–8 to trimmed key name; an empty string means the slot has no key.
     */
    private static final Map<Integer, String> slotBinds = new HashMap<>();
    private static boolean loaded = false;
    
    public static void loadConfigDirectly() {
        try {
            // Clearing first means a reload never keeps entries from the previous file.
            slotBinds.clear();

            // Стандартный путь конфигурации
            Path configPath = FMLPaths.CONFIGDIR.get().resolve("keybindslots-client.toml");
            File configFile = configPath.toFile();
            
            System.out.println("[KeyBindSlots] Looking for config at: " + configPath);

            if (!configFile.exists()) {
                System.out.println("[KeyBindSlots] Config file not found, creating default...");
                createDefaultConfig(configPath);
            }

            CommentedFileConfig config = CommentedFileConfig.builder(configFile)
                    .sync()
                    .autosave()
                    .writingMode(WritingMode.REPLACE)
                    .build();

            config.load();

            // Читаем значения напрямую из конфига
            com.electronwill.nightconfig.core.Config keybindsSection = config.get("keybinds");
            if (keybindsSection != null) {
                // Config key slot_1 becomes index 0 and slot_9 becomes index 8; a missing entry is
                // stored as an empty string, which KeyHandler skips.
                for (int i = 0; i < 9; i++) {
                    String key = "slot_" + (i + 1);
                    // A non-string value fails the cast to String and lands in the catch block,
                    // which then overwrites all nine slots with defaults.
                    String value = keybindsSection.get(key);
                    if (value == null) value = "";
                    slotBinds.put(i, value.trim());
                    System.out.println("[KeyBindSlots] Direct load - slot " + i + ": '" + value + "'");
                }
            } else {
                System.out.println("[KeyBindSlots] No keybinds section found in config");
                loadDefaults();
            }

            config.close();
            loaded = true;
            System.out.println("[KeyBindSlots] Config loaded directly, " + slotBinds.size() + " entries");

        } catch (Exception e) {
            System.out.println("[KeyBindSlots] ERROR loading config directly: " + e.getMessage());
            e.printStackTrace();

            loadDefaults();
            loaded = true;
        }
    }
    
    private static void createDefaultConfig(Path configPath) {
        try {
            String defaultConfig = """
                [keybinds]
                slot_1 = "z"
                slot_2 = "x"
                slot_3 = "c"
                slot_4 = "v"
                slot_5 = "b"
                slot_6 = "n"
                slot_7 = "m"
                slot_8 = ","
                slot_9 = "."
                """;
            
            Files.write(configPath, defaultConfig.getBytes());
            System.out.println("[KeyBindSlots] Default config created");
        } catch (Exception e) {
            System.out.println("[KeyBindSlots] ERROR creating default config: " + e.getMessage());
        }
    }
    
    private static void loadDefaults() {
        // Same nine names as the generated file: index 0 is z, through index 8, which is a period.
        String[] defaults = {"z", "x", "c", "v", "b", "n", "m", ",", "."};
        for (int i = 0; i < defaults.length; i++) {
            slotBinds.put(i, defaults[i]);
        }
    }
    
    public static String getKeyForSlot(int slot) {
        if (!loaded) {
            loadConfigDirectly();
        }
        // Slots outside 0–8 return an empty string.
        return slotBinds.getOrDefault(slot, "");
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
