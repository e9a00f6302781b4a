/*
 * Registers a keybindslots reload command that rereads the config file and rebuilds the client's
 * key-to-slot map.
 */
package net.soltedex.keybindslotsmod;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ReloadConfigCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("keybindslots")
                        .then(Commands.m_82127_("reload")
                                .executes(context -> {
                                    // The file is reread first because reloadConfig only copies
                                    // from DirectConfigLoader's cache; reversing the two calls
                                    // would rebuild from stale values.
                                    DirectConfigLoader.loadConfigDirectly();
                                    KeyHandler keyHandler = KeyBindSlotsMod.getKeyHandler();
                                    // Null where no KeyHandler was built, in which case only the
                                    // cache is refreshed.
                                    if (keyHandler != null) {
                                        keyHandler.reloadConfig();
                                    }
                                    context.getSource().m_288197_(() ->
                                            Component.m_237113_("§a[KeyBindSlots] Config reloaded from file!"), false);
                                    // Returned to Brigadier as the command's result value.
                                    return 1;
                                })
                        )
        );
    }
}
