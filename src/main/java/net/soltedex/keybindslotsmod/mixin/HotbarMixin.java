/*
 * Draws, after the hotbar is rendered, a short text label over each of the nine hotbar slots whose
 * configured key is non-empty and differs from that slot's default digit. Each label comes from
 * Config.getKeyForSlot, is upper-cased and then shortened by getShortKeyName before being drawn
 * over a translucent box.
 */
package net.soltedex.keybindslotsmod.mixin;

import net.soltedex.keybindslotsmod.Config;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class HotbarMixin {

    /**
     * Injecting at TAIL runs this after the rest of renderHotbar, so the labels are drawn on top
     * of the slots.
     */
    @Inject(method = "renderHotbar", at = @At("TAIL"))
    private void renderKeybindsOnHotbar(float partialTick, GuiGraphics guiGraphics, CallbackInfo ci) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null || minecraft.f_91066_.f_92062_) {
            return;
        }

        // Both dimensions are read once per frame so that every slot in the loop uses the same
        // values.
        final int screenWidth = minecraft.m_91268_().m_85445_();
        final int screenHeight = minecraft.m_91268_().m_85446_();

        for (int i = 0; i < 9; i++) {
            String keyBind = Config.getKeyForSlot(i);
            // Only label slots whose key differs from the default number key
            if (!keyBind.isEmpty() && !keyBind.equalsIgnoreCase(String.valueOf(i + 1))) {
                String displayText = getShortKeyName(keyBind.toUpperCase());
                // Slot i spans 20 pixels starting at screenWidth / 2 - 90, and its centre is 10
                // pixels further on; half the label's measured width is subtracted to centre it
                // there, so with screenWidth 320 the label for slot 0 is centred at x 80.
                int x = (screenWidth / 2 - 90) + i * 20 + 10 - minecraft.f_91062_.m_92895_(displayText) / 2;
                int y = screenHeight - 23 - 9;

                final int padding = 1;
                // The box extends one pixel past the label on every side, and 0x80000000 is black
                // at roughly half alpha in ARGB.
                guiGraphics.m_280509_(x - padding, y - padding, x + minecraft.f_91062_.m_92895_(displayText) + padding, y + 9 + padding, 0x80000000);
                guiGraphics.m_280056_(minecraft.f_91062_, displayText, x, y, 0xFFFFFF, true);
            }
        }
    }

    /**
     * Matching ignores case, so the table entries are reached even though the caller upper-cases
     * the name first.
     */
    private String getShortKeyName(String keyName) {
        switch (keyName.toLowerCase()) {
            case "pageup": return "PGUP";
            case "pagedown": return "PGDN";
            case "printscreen": return "PRTSC";
            case "scrolllock": return "SCRLK";
            case "capslock": return "CAPS";
            case "numlock": return "NUMLK";
            case "backspace": return "BSP";
            case "backslash": return "\\";
            case "grave": return "`";
            case "tilde": return "~";
            case "minus": return "-";
            case "equals": return "=";
            case "lbracket": return "[";
            case "rbracket": return "]";
            case "semicolon": return ";";
            case "apostrophe": return "'";
            case "comma": return ",";
            case "period": return ".";
            case "slash": return "/";
            case "kp_enter": return "KPENT";
            case "kp_add": return "KP+";
            case "kp_subtract": return "KP-";
            case "kp_multiply": return "KP*";
            case "kp_divide": return "KP/";
            case "kp_decimal": return "KP.";
            case "kp_equal": return "KP=";
            default:
                // Names with no table entry are cut to their first four characters, so "SPACE"
                // becomes "SPAC", while a name of four or fewer characters, such as "F1", is
                // returned unchanged.
                if (keyName.length() > 4) {
                    return keyName.substring(0, 4);
                }
                return keyName;
        }
    }
}
