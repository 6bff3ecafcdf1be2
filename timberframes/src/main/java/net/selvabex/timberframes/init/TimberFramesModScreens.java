/*
 * During client setup, attaches a screen constructor to each of the mod's eight menu types, so the
 * client can open the matching GUI when a menu of that type is opened.
 */
package net.selvabex.timberframes.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.selvabex.timberframes.client.gui.HelpScreen0Screen;
import net.selvabex.timberframes.client.gui.HelpScreen1Screen;
import net.selvabex.timberframes.client.gui.HelpScreen2Screen;
import net.selvabex.timberframes.client.gui.HelpScreen3Screen;
import net.selvabex.timberframes.client.gui.HelpScreen3aScreen;
import net.selvabex.timberframes.client.gui.HelpScreen4Screen;
import net.selvabex.timberframes.client.gui.HelpScreen5Screen;
import net.selvabex.timberframes.client.gui.TimberFramesSettingsGUIScreen;

/**
 * Binds each menu type to its screen on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers these registrations to the main thread, since client setup handlers
		// may run in parallel across mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_0, HelpScreen0Screen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_1, HelpScreen1Screen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_2, HelpScreen2Screen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_3, HelpScreen3Screen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_4, HelpScreen4Screen::new);
			// Order here has no effect; each call keys on a distinct menu type, so 3A sitting
			// after 4 changes nothing.
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_3A, HelpScreen3aScreen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.HELP_SCREEN_5, HelpScreen5Screen::new);
			MenuScreens.m_96206_(TimberFramesModMenus.TIMBER_FRAMES_SETTINGS_GUI, TimberFramesSettingsGUIScreen::new);
		});
	}
}
