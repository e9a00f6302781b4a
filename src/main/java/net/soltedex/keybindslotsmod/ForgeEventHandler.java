/*
 * Forwards each Forge input key event to the KeyHandler it was given, so KeyBindSlotsMod can share
 * one KeyHandler between this game-bus listener and the mod-bus one.
 */
package net.soltedex.keybindslotsmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ForgeEventHandler {
    private final KeyHandler keyHandler;

    public ForgeEventHandler(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        keyHandler.onKeyInput(event);
    }
}
