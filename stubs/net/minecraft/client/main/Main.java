// Stand-in launcher for Minecraft 1.20.1 with Forge 47 (not the game): loads KeyBindSlots in Forge's order,
// joins a single-player world, then turns each line of standard input into a chat command or a key press,
// drawing one HUD frame after each.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.soltedex.keybindslotsmod.KeyBindSlotsMod;
import net.soltedex.keybindslotsmod.mixin.HotbarMixin;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of("run");
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDir = Path.of(args[i + 1]);
            }
        }
        start(gameDir);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            input(line);
            frame();
        }
    }

    /** Loads the mod as Forge does and joins a world; returns the key mappings the Controls screen lists. */
    public static List<KeyMapping> start(Path gameDir) {
        FMLPaths.loadAbsolutePaths(gameDir);
        new KeyBindSlotsMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        for (KeyMapping mapping : keys.mappings) {
            System.out.println("[controls] " + mapping.name() + " = key " + mapping.keyCode() + " in " + mapping.category());
        }
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(new ClientPacketListener());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return keys.mappings;
    }

    /** A line starting with '/' is a chat command; a single character or a GLFW code is one key press. */
    public static void input(String line) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), new CommandSourceStack(player));
            } catch (IllegalArgumentException e) {
                player.m_213846_(Component.m_237113_("§c" + e.getMessage()));
            }
        } else if (line.length() == 1 || line.matches("\\d+")) {
            // Letters and digits use their upper-case character as the GLFW code, so z posts 90;
            // other keys need their number.
            int key = line.length() == 1 ? Character.toUpperCase(line.charAt(0)) : Integer.parseInt(line);
            // Only presses are posted here; in the game Forge also fires this event for release
            // and repeat.
            MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, GLFW.GLFW_PRESS));
        } else {
            System.out.println("[launcher] not a key or command: '" + line + "'");
        }
    }

    /** One HUD frame: Mixin does not run here, so call what HotbarMixin injects at the tail of Gui.renderHotbar. */
    public static GuiGraphics frame() throws ReflectiveOperationException {
        GuiGraphics graphics = new GuiGraphics();
        for (Method method : HotbarMixin.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                method.invoke(new HotbarMixin(), 0f, graphics, new CallbackInfo("renderHotbar", false));
            }
        }
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            System.out.println("[hotbar] selected slot " + player.m_150109_().f_35977_);
        }
        return graphics;
    }
}
