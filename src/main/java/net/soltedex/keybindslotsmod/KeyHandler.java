/*
 * Turns configured key names into hotbar slot switches. At construction it builds a table from
 * lowercase key names to GLFW key codes, then asks Config for each of the nine slot names and
 * keeps a reverse map from key code to slot. Forge input events are looked up in that map, and a
 * match sets the selected slot locally and sends it to the server. The same map feeds key-mapping
 * registration, and reloadConfig rebuilds it from whatever DirectConfigLoader currently holds.
 */
package net.soltedex.keybindslotsmod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class KeyHandler {
    /**
     * GLFW key code to 0-based slot. Each code holds one slot, so if two slots name the same key,
     * the higher slot wins because it is put last.
     */
    private final Map<Integer, Integer> keyToSlotMap = new HashMap<>();
    /**
     * Lowercase key name to GLFW code; several names can share a code, such as shift and lshift.
     */
    private final Map<String, Integer> keyNameToCode = new HashMap<>();
    
    public KeyHandler() {
        // The name table must be filled before loadKeybinds looks names up; otherwise every
        // configured key would be reported invalid and the slot map would be left empty.
        initKeyMap();
        loadKeybinds();
        System.out.println("[KeyBindSlots] KeyHandler initialized with " + keyToSlotMap.size() + " keybinds");
    }
    
    private void initKeyMap() {
        keyNameToCode.clear();
        
        // Буквы A-Z
        for (char c = 'a'; c <= 'z'; c++) {
            // GLFW letter codes are consecutive, so 'c' maps to GLFW_KEY_A + 2.
            keyNameToCode.put(String.valueOf(c), GLFW.GLFW_KEY_A + (c - 'a'));
        }
        
        // Цифры 0-9
        for (char c = '0'; c <= '9'; c++) {
            keyNameToCode.put(String.valueOf(c), GLFW.GLFW_KEY_0 + (c - '0'));
        }
        
        // Функциональные клавиши F1-F24
        for (int i = 1; i <= 24; i++) {
            // For example, f12 maps to GLFW_KEY_F1 + 11.
            keyNameToCode.put("f" + i, GLFW.GLFW_KEY_F1 + (i - 1));
        }
        
        // Специальные клавиши
        keyNameToCode.put("space", GLFW.GLFW_KEY_SPACE);
        keyNameToCode.put("enter", GLFW.GLFW_KEY_ENTER);
        keyNameToCode.put("tab", GLFW.GLFW_KEY_TAB);
        keyNameToCode.put("escape", GLFW.GLFW_KEY_ESCAPE);
        keyNameToCode.put("backspace", GLFW.GLFW_KEY_BACKSPACE);
        keyNameToCode.put("insert", GLFW.GLFW_KEY_INSERT);
        keyNameToCode.put("delete", GLFW.GLFW_KEY_DELETE);
        keyNameToCode.put("home", GLFW.GLFW_KEY_HOME);
        keyNameToCode.put("end", GLFW.GLFW_KEY_END);
        keyNameToCode.put("pageup", GLFW.GLFW_KEY_PAGE_UP);
        keyNameToCode.put("pagedown", GLFW.GLFW_KEY_PAGE_DOWN);
        keyNameToCode.put("up", GLFW.GLFW_KEY_UP);
        keyNameToCode.put("down", GLFW.GLFW_KEY_DOWN);
        keyNameToCode.put("left", GLFW.GLFW_KEY_LEFT);
        keyNameToCode.put("right", GLFW.GLFW_KEY_RIGHT);
        
        // Модификаторы
        keyNameToCode.put("shift", GLFW.GLFW_KEY_LEFT_SHIFT);
        keyNameToCode.put("lshift", GLFW.GLFW_KEY_LEFT_SHIFT);
        keyNameToCode.put("rshift", GLFW.GLFW_KEY_RIGHT_SHIFT);
        keyNameToCode.put("ctrl", GLFW.GLFW_KEY_LEFT_CONTROL);
        keyNameToCode.put("lctrl", GLFW.GLFW_KEY_LEFT_CONTROL);
        keyNameToCode.put("rctrl", GLFW.GLFW_KEY_RIGHT_CONTROL);
        keyNameToCode.put("alt", GLFW.GLFW_KEY_LEFT_ALT);
        keyNameToCode.put("lalt", GLFW.GLFW_KEY_LEFT_ALT);
        keyNameToCode.put("ralt", GLFW.GLFW_KEY_RIGHT_ALT);
        keyNameToCode.put("win", GLFW.GLFW_KEY_LEFT_SUPER);
        keyNameToCode.put("lwin", GLFW.GLFW_KEY_LEFT_SUPER);
        keyNameToCode.put("rwin", GLFW.GLFW_KEY_RIGHT_SUPER);
        
        // Numpad
        for (int i = 0; i <= 9; i++) {
            // Each numpad digit gets two names, so kp_3 and num3 give the same code.
            keyNameToCode.put("kp_" + i, GLFW.GLFW_KEY_KP_0 + i);
            keyNameToCode.put("num" + i, GLFW.GLFW_KEY_KP_0 + i);
        }
        keyNameToCode.put("kp_enter", GLFW.GLFW_KEY_KP_ENTER);
        keyNameToCode.put("kp_add", GLFW.GLFW_KEY_KP_ADD);
        keyNameToCode.put("kp_subtract", GLFW.GLFW_KEY_KP_SUBTRACT);
        keyNameToCode.put("kp_multiply", GLFW.GLFW_KEY_KP_MULTIPLY);
        keyNameToCode.put("kp_divide", GLFW.GLFW_KEY_KP_DIVIDE);
        keyNameToCode.put("kp_decimal", GLFW.GLFW_KEY_KP_DECIMAL);
        keyNameToCode.put("kp_equal", GLFW.GLFW_KEY_KP_EQUAL);
        
        // Дополнительные клавиши
        keyNameToCode.put("grave", GLFW.GLFW_KEY_GRAVE_ACCENT);
        keyNameToCode.put("tilde", GLFW.GLFW_KEY_GRAVE_ACCENT);
        keyNameToCode.put("minus", GLFW.GLFW_KEY_MINUS);
        keyNameToCode.put("equals", GLFW.GLFW_KEY_EQUAL);
        keyNameToCode.put("lbracket", GLFW.GLFW_KEY_LEFT_BRACKET);
        keyNameToCode.put("rbracket", GLFW.GLFW_KEY_RIGHT_BRACKET);
        keyNameToCode.put("backslash", GLFW.GLFW_KEY_BACKSLASH);
        keyNameToCode.put("semicolon", GLFW.GLFW_KEY_SEMICOLON);
        keyNameToCode.put("apostrophe", GLFW.GLFW_KEY_APOSTROPHE);
        keyNameToCode.put("comma", GLFW.GLFW_KEY_COMMA);
        keyNameToCode.put("period", GLFW.GLFW_KEY_PERIOD);
        // Символы из конфигурации по умолчанию
        keyNameToCode.put(",", GLFW.GLFW_KEY_COMMA);
        // This entry and the comma entry above let the default slot_9 and slot_8 values resolve;
        // without them those two slots would be reported invalid.
        keyNameToCode.put(".", GLFW.GLFW_KEY_PERIOD);
        keyNameToCode.put("slash", GLFW.GLFW_KEY_SLASH);
        keyNameToCode.put("printscreen", GLFW.GLFW_KEY_PRINT_SCREEN);
        keyNameToCode.put("scrolllock", GLFW.GLFW_KEY_SCROLL_LOCK);
        keyNameToCode.put("pause", GLFW.GLFW_KEY_PAUSE);
        keyNameToCode.put("capslock", GLFW.GLFW_KEY_CAPS_LOCK);
        keyNameToCode.put("numlock", GLFW.GLFW_KEY_NUM_LOCK);
        keyNameToCode.put("menu", GLFW.GLFW_KEY_MENU);
        keyNameToCode.put("world1", GLFW.GLFW_KEY_WORLD_1);
        keyNameToCode.put("world2", GLFW.GLFW_KEY_WORLD_2);
        
        System.out.println("[KeyBindSlots] Key map initialized with " + keyNameToCode.size() + " keys");
    }
    
    private void loadKeybinds() {
        keyToSlotMap.clear();
        
        // Загружаем напрямую
        for (int slot = 0; slot < 9; slot++) {
            // Lowercasing and trimming lets a file value such as ' Space' match the table entry
            // space.
            String keyStr = Config.getKeyForSlot(slot).toLowerCase().trim();

            // Добавляем только если строка не пустая
            if (!keyStr.isEmpty()) {
                // Only non-empty names reach here; an unknown name logs a warning listing every
                // accepted name and leaves that slot without a key.
                Integer keyCode = keyNameToCode.get(keyStr);
                if (keyCode != null && keyCode != GLFW.GLFW_KEY_UNKNOWN) {
                    keyToSlotMap.put(keyCode, slot);
                    System.out.println("[KeyBindSlots] Loaded mapping: " + keyStr + " -> slot " + slot);
                } else {
                    System.out.println("[KeyBindSlots] WARNING: Invalid key '" + keyStr + "' for slot " + slot);
                    System.out.println("[KeyBindSlots] Available keys: " + String.join(", ", keyNameToCode.keySet()));
                }
            }
        }
    }
    
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();

        // Slots switch only while f_91074_ is set and f_91080_ is null; otherwise key events pass
        // through untouched.
        if (mc.f_91074_ != null && mc.f_91080_ == null) {
            int key = event.getKey();
            int action = event.getAction();
            
            // Только нажатие клавиши (не повторение)
            if (action == GLFW.GLFW_PRESS && keyToSlotMap.containsKey(key)) {
                int slot = keyToSlotMap.get(key);
                
                System.out.println("[KeyBindSlots] Switching to slot " + slot + " (key code: " + key + ")");

                // Меняем активный слот
                mc.f_91074_.m_150109_().f_35977_ = slot;

                // Отправляем обновление на сервер
                if (mc.m_91403_() != null) {
                    // The packet carries the same slot that was just written locally, and it is
                    // sent only when m_91403_ returns non-null.
                    ServerboundSetCarriedItemPacket packet = new ServerboundSetCarriedItemPacket(slot);
                    mc.m_91403_().m_104955_(packet);
                }
            }
        }
    }

    /**
     * Registers one KeyMapping per map entry present when the event fires; reloadConfig does not
     * call this again, so later reloads change switching but not these mappings.
     */
    public void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Регистрируем keybind для каждого слота
        for (Map.Entry<Integer, Integer> entry : keyToSlotMap.entrySet()) {
            int keyCode = entry.getKey();
            int slot = entry.getValue();
            String keyName = getKeyNameFromCode(keyCode);
            // For slot 0 bound to z, the name is key.keybindslots.slot_1 (Z).
            KeyMapping keyMapping = new KeyMapping(
                    "key.keybindslots.slot_" + (slot + 1) + " (" + keyName + ")",
                    keyCode,
                    "category.keybindslots.hotbar"
            );
            event.register(keyMapping);
            System.out.println("[KeyBindSlots] Registered key mapping for slot " + slot + ": " + keyName);
        }
    }
    
    private String getKeyNameFromCode(int keyCode) {
        // Linear scan for the first name with this code. For a code with several names, such as
        // the comma code under both comma and ',', which name comes back depends on HashMap
        // iteration order.
        for (Map.Entry<String, Integer> entry : keyNameToCode.entrySet()) {
            if (entry.getValue() == keyCode) {
                return entry.getKey().toUpperCase();
            }
        }
        return "KEY_" + keyCode;
    }
    
    public void reloadConfig() {
        // Reads DirectConfigLoader's cache as it stands, so the file must be reloaded there first
        // for changes to show.
        loadKeybinds();
        System.out.println("[KeyBindSlots] Config reloaded");
    }
}
