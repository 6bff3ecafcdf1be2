/*
 * Backs help page 4 as a container that holds no items: the constructor records the opening
 * player, that player's level and, when a buffer is sent, a block position, then runs the page's
 * opened procedure. Removal runs the superclass cleanup and then the closed procedure. A static
 * player-tick listener runs the tick procedure for any player whose f_36096_ is an instance of
 * this class. guistate is one static map shared by every instance and every player.
 */
package net.selvabex.timberframes.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.init.TimberFramesModMenus;
import net.selvabex.timberframes.procedures.HelpScreen4ThisGUIIsClosedProcedure;
import net.selvabex.timberframes.procedures.HelpScreen4ThisGUIIsOpenedProcedure;
import net.selvabex.timberframes.procedures.HelpScreen4WhileThisGUIIsOpenTickProcedure;

/**
 * The container behind help page 4. Opening, closing and each player tick while it is open run
 * the page's procedures, which animate the two example frames.
 */
@Mod.EventBusSubscriber
public class HelpScreen4Menu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 when extraData is null.
	 */
	public int x, y, z;

	public HelpScreen4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TimberFramesModMenus.HELP_SCREEN_4, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Runs last, once per menu built, after entity and world are set.
		HelpScreen4ThisGUIIsOpenedProcedure.execute(entity);
	}

	@Override
	public boolean m_6875_(Player player) {
		// Accepts any player, whatever the distance.
		return true;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		HelpScreen4ThisGUIIsClosedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Forge fires a player tick event in both the START and END phases, so filtering on END
		// runs the procedure once per tick.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof HelpScreen4Menu) {
			HelpScreen4WhileThisGUIIsOpenTickProcedure.execute(entity.f_19853_, entity);
		}
	}
}
