// Stand-in for Minecraft 1.20.1's GuiGraphics (not the game): keeps what is drawn, prints the text and where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2);
    }

    /**
     * Colour and shadow are ignored here; the game draws with both.
     */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        drawn.add("text " + text + " at " + x + "," + y);
        System.out.println("[hud] " + text + " at " + x + "," + y);
        return x + font.m_92895_(text);
    }
}
