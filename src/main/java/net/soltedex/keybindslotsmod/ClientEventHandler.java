/*
 * Holds a client-only KeyHandler, built with each instance, which loads slot bindings.
 */
package net.soltedex.keybindslotsmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientEventHandler {
    private final KeyHandler keyHandler = new KeyHandler();
}
