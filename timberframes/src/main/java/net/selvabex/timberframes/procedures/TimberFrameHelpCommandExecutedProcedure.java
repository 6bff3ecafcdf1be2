/*
 * Resets the player's help page counter and syncs it, then opens help page 0 at the given
 * position. The reset comes first, so the synced value is 0 before the screen opens.
 */
package net.selvabex.timberframes.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.world.inventory.HelpScreen0Menu;

/**
 * The help command starts the help pages from the first: PageNumber goes back to 0 and help page 0
 * opens for a player.
 */
public class TimberFrameHelpCommandExecutedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ifPresent skips an entity without the capability, and that entity then gets only the
		// screen, if any.
		entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PageNumber = 0;
			capability.syncPlayerVariables(entity);
		});
		// Only a ServerPlayer gets a screen; for any other entity, only the reset above happens.
		if (entity instanceof ServerPlayer _ent) {
			// The double coordinates become a block position; HelpScreen0Menu reads it back into
			// its x, y and z, and the page's buttons later send it back.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("HelpScreen0");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new HelpScreen0Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
