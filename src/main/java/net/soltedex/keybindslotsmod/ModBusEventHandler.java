/*
 * Passes the mod-bus key-mapping registration event to the shared KeyHandler, so mappings are
 * registered from the slot bindings that KeyHandler loaded at construction.
 */
package net.soltedex.keybindslotsmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ModBusEventHandler {
    private final KeyHandler keyHandler;

    public ModBusEventHandler(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    @SubscribeEvent
    public void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        keyHandler.onRegisterKeyMappings(event);
    }
}
