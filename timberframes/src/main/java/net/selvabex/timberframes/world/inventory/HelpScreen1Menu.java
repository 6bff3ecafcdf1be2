package net.selvabex.timberframes.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.selvabex.timberframes.init.TimberFramesModMenus;

/**
 * The container behind help page 1. It holds no items: the screen reads who opened it and the
 * position sent along, which its buttons send back.
 */
public class HelpScreen1Menu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	/**
	 * With no extra data, x, y and z stay 0. The player and the level always come from the owner
	 * of the passed inventory.
	 */
	public HelpScreen1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TimberFramesModMenus.HELP_SCREEN_1, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * Answers true for every player passed, whoever it is.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
