/*
 * Adds the mod's items to three vanilla creative tabs as each tab's contents are built, and holds
 * a deferred register for creative tabs in the "timber_frames" namespace.
 */
package net.selvabex.timberframes.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Forge fires the tab-contents event on the mod event bus, so the class subscribes there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimberFramesModTabs {
	/**
	 * Tabs added to this register only exist once the register is attached to the mod event bus
	 * during setup.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "timber_frames");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned resource keys, so == picks out one tab. The ten timber frames and
		// soul clay are added as their block items, and the call order here is the order they show
		// in the tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(TimberFramesModBlocks.OAK_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.MANGROVE_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.CHERRY_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.WARPED_TIMBER_FRAME_ALPHA.get().m_5456_());
			tabData.m_246326_(TimberFramesModBlocks.SOUL_CLAY.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(TimberFramesModItems.SOUL_CLAY_BALL.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(TimberFramesModItems.BROAD_KNIFE.get());
		}
	}
}
