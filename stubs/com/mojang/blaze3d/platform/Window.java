// Stand-in for Minecraft 1.20.1's Window (not the game): the default 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed here; in the game this follows the window size and GUI scale.
     */
    public int m_85445_() {
        return 427;
    }

    public int m_85446_() {
        return 240;
    }
}
