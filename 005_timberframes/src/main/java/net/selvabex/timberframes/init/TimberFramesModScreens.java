package net.selvabex.timberframes.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.selvabex.timberframes.client.gui.TimberFramesSettingsGUIScreen;

/**
 * Binds the settings menu type to its screen on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread, since setup events may fire in parallel
		// and MenuScreens is not safe to touch concurrently.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TimberFramesModMenus.TIMBER_FRAMES_SETTINGS_GUI, TimberFramesSettingsGUIScreen::new);
		});
	}
}
