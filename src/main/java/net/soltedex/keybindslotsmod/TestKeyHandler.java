/*
 * Logs every key event, every action included, and reacts to a Z press by passing a literal
 * Component to f_91074_.m_213846_ when f_91074_ is set and f_91080_ is null. It is registered on
 * the game bus next to ForgeEventHandler, so with the default binding z, both this message and the
 * switch to slot 0 happen on the same press.
 */
package net.soltedex.keybindslotsmod;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class TestKeyHandler {
    public TestKeyHandler() {
        System.out.println("[KeyBindSlots] TestKeyHandler created");
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        System.out.println("[KeyBindSlots] TEST Key pressed: " + event.getKey() + ", action: " + event.getAction());

        // Тестируем Z (90)
        if (event.getKey() == GLFW.GLFW_KEY_Z && event.getAction() == GLFW.GLFW_PRESS) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && mc.f_91080_ == null) {
                mc.f_91074_.m_213846_(Component.m_237113_("[KeyBindSlots] Z pressed!"));
                System.out.println("[KeyBindSlots] Z pressed - message sent to chat");
            }
        }
    }
}
