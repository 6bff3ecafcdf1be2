/*
 * Moves the help-book page one step back and opens the screen for the page it lands on, running
 * the page cycle of PageRightProcedure in the opposite direction. It reads PageNumber from the
 * entity's player-variables capability and tests it against 0, 5, 4, 3, 2, 1 and 6 in that order.
 * Pages 1 through 5 each drop by one, 0 wraps to 5, and 6 also goes to 5. Each branch writes and
 * syncs the new page first. Then, for a server player only, it opens the menu for that page with
 * the forward procedure's pairing: 0 HelpScreen0, 1 HelpScreen1, 2 HelpScreen2, 3 HelpScreen3, 4
 * HelpScreen3a, 5 HelpScreen4.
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
import net.selvabex.timberframes.world.inventory.HelpScreen1Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen2Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen3Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen3aMenu;
import net.selvabex.timberframes.world.inventory.HelpScreen4Menu;

public class PageLeftProcedure {
	/**
	 * Every test is an exact equality, so a page such as 7 or -1 matches no branch and the call
	 * returns without changing the page or opening a screen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so nothing is looked up.
		if (entity == null)
			return;
		// The capability is looked up again for each test, but only the matching branch writes, so
		// every test sees the same starting page. When the capability is missing, each test reads
		// a new default PlayerVariables instead.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 0) {
			// Going left from 0 wraps to the last page, 5. If there is no capability, the write
			// and sync are skipped, but the screen below still opens.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 5;
				// The sync runs inside the same lambda as the assignment, so it only fires after
				// an actual write and always sends the new value.
				capability.syncPlayerVariables(entity);
			});
			// Only a ServerPlayer gets a screen opened; on the client side this call only changes
			// the page.
			if (entity instanceof ServerPlayer _ent) {
				// The casts truncate toward zero, so z = -0.5 gives 0 and z = 12.9 gives 12.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				// Forge's openGui passes _bpos to the client as extra data, so the client-side
				// menu is built around the same position as this one.
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen4");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu receives a new FriendlyByteBuf on which m_130064_
						// is called with _bpos, the same position handed to openGui.
						return new HelpScreen4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 5) {
			// From 5 the page drops to 4, whose paired screen is HelpScreen3a rather than one
			// numbered 4.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 4;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen3a");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HelpScreen3aMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 4) {
			// Going from 4 to 3 opens HelpScreen3, the screen before HelpScreen3a in the sequence.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 3;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen3");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HelpScreen3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 3) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 2;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HelpScreen2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 2) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 1;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HelpScreen1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 1) {
			// Going from 1 to 0 lands on the first page, HelpScreen0; one more step left takes the
			// first branch and wraps to 5.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 0;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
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
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 6) {
			// PageRightProcedure has no branch for 6, but here a stored 6 is handled like 0: it
			// moves to 5 and opens HelpScreen4.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PageNumber = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen4");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// This is the last branch of the chain; a page matching none of the tests
						// leaves the capability unchanged and opens nothing.
						return new HelpScreen4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
