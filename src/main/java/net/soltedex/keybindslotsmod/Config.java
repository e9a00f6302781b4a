package net.soltedex.keybindslotsmod;

public class Config {
    
    // Метод для получения клавиши по номеру слота (0-8)
    public static String getKeyForSlot(int slot) {
        return DirectConfigLoader.getKeyForSlot(slot);
    }
}
