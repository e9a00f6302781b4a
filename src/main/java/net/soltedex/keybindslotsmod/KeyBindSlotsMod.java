/*
 * Wires one shared KeyHandler into both event buses on the client. The constructor runs on every
 * side, but it builds the KeyHandler, and so reads the config, only on the client, where
 * ModBusEventHandler receives it for key-mapping registration. Client setup later hands the same
 * instance to the game-bus input listener and queues the reload command's registration.
 */
package net.soltedex.keybindslotsmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(KeyBindSlotsMod.MOD_ID)
public class KeyBindSlotsMod {
    public static final String MOD_ID = "keybindslots";
    /**
     * Stays null outside the client, so callers of getKeyHandler must check it.
     */
    private static KeyHandler keyHandler;

    public KeyBindSlotsMod() {
        System.out.println("[KeyBindSlots] Mod constructor");
        
        // Регистрируем обработчик для Mod bus
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onClientSetup);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            keyHandler = new KeyHandler();
            modEventBus.register(new ModBusEventHandler(keyHandler));
        }
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        System.out.println("[KeyBindSlots] Client setup");
        
        // Регистрируем обработчики
        MinecraftForge.EVENT_BUS.register(new ForgeEventHandler(keyHandler));
        MinecraftForge.EVENT_BUS.register(new TestKeyHandler());

        // The commands listener is added only here, so the reload command is registered only in a
        // process that ran client setup.
        event.enqueueWork(() -> {
            MinecraftForge.EVENT_BUS.addListener(this::registerCommands);
        });
        
        System.out.println("[KeyBindSlots] Mod initialized");
    }

    private void registerCommands(RegisterCommandsEvent event) {
        ReloadConfigCommand.register(event.getDispatcher());
    }
    
    public static KeyHandler getKeyHandler() {
        return keyHandler;
    }
}
