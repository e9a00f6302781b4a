// Stand-in for Minecraft 1.20.1's Gui (not the game): HotbarMixin's target. Mixin does not run here;
// the launcher calls what HotbarMixin injects at the tail of renderHotbar(float, GuiGraphics).
package net.minecraft.client.gui;

public class Gui {
}
