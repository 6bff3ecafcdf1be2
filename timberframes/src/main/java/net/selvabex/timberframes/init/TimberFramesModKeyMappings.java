/*
 * Defines one client key mapping, registers it during client setup, and listens for key input so
 * that a press of the bound key, with no screen open, both sends a settings-button message to the
 * server and runs that message's press action on this side.
 */
package net.selvabex.timberframes.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.network.TimberFramesSettingsButtonMessage;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModKeyMappings {
	/**
	 * Default binding is H in the misc category; players can rebind it, so the listener compares
	 * against the mapping's current key through getKey() rather than a fixed code.
	 */
	public static final KeyMapping TIMBER_FRAMES_SETTINGS_BUTTON = new KeyMapping("key.timber_frames.timber_frames_settings_button", GLFW.GLFW_KEY_H, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(TIMBER_FRAMES_SETTINGS_BUTTON);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only react while no screen is open
			if (Minecraft.m_91087_().f_91080_ != null) return;

			// GLFW_PRESS excludes repeat and release actions, so holding the key fires this only
			// once.
			if (event.getKey() == TIMBER_FRAMES_SETTINGS_BUTTON.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
				TimberFramesMod.PACKET_HANDLER.sendToServer(new TimberFramesSettingsButtonMessage(0, 0));
				// The arguments 0, 0 match the ones packed into the outgoing message.
				TimberFramesSettingsButtonMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
		}
	}
}
