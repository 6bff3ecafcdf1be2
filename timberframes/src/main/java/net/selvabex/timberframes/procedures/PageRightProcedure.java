/*
 * Advances a player's help-book page, stored as PageNumber in the player-variables capability, and
 * opens the help menu for the new page. Each call moves PageNumber one step along the cycle 0, 1,
 * 2, 3, 4, 5, 6 and back to 0, syncs it, then for a server player opens a menu. The new pages 1, 2
 * and 3 show HelpScreen1, 2 and 3, page 4 shows HelpScreen3a, 5 shows HelpScreen4, 6 shows
 * HelpScreen5 and 0 shows HelpScreen0. The world and coordinates only supply the block position
 * handed to the opened menu. A stored value outside 0 to 6 matches no branch, so nothing changes
 * and no screen opens.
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
import net.selvabex.timberframes.world.inventory.HelpScreen5Menu;

public class PageRightProcedure {
	/**
	 * x, y and z need not be whole numbers: BlockPos floors them, so 10.7 becomes 10 and -0.5
	 * becomes -1 in the position sent with the menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so the call returns with nothing changed.
		if (entity == null)
			return;
		// If the entity lacks the capability, this test reads a throwaway default PlayerVariables;
		// the ifPresent write below then does nothing, so a screen can open while PageNumber stays
		// unchanged.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 0) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Page 0 moves to 1, and the value is pushed through syncPlayerVariables before
				// the menu is opened.
				capability.PageNumber = 1;
				capability.syncPlayerVariables(entity);
			});
			// Only a ServerPlayer can be handed a menu through NetworkHooks; for any other entity
			// the page still advances but no screen opens.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// The anonymous MenuProvider supplies the screen title and builds the server-side
				// menu; openGui also writes _bpos as extra data for the client side.
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("HelpScreen1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer carrying the same _bpos that
						// openGui sends, so both menus are built around one position.
						return new HelpScreen1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			// The checks are nested in else blocks, so one call advances at most one step even
			// though each branch writes PageNumber.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 1) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PageNumber = 2;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = new BlockPos(x, y, z);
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
			} else {
				if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 2) {
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PageNumber = 3;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = new BlockPos(x, y, z);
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
				} else {
					// Here page numbers and screen names part ways: moving to page 4 opens
					// HelpScreen3a, and the later pages show the screen numbered one lower.
					if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 3) {
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PageNumber = 4;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = new BlockPos(x, y, z);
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
					} else {
						if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 4) {
							entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PageNumber = 5;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof ServerPlayer _ent) {
								BlockPos _bpos = new BlockPos(x, y, z);
								NetworkHooks.openGui(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return new TextComponent("HelpScreen4");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new HelpScreen4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						} else {
							if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 5) {
								entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PageNumber = 6;
									capability.syncPlayerVariables(entity);
								});
								if (entity instanceof ServerPlayer _ent) {
									BlockPos _bpos = new BlockPos(x, y, z);
									NetworkHooks.openGui(_ent, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return new TextComponent("HelpScreen5");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new HelpScreen5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							} else {
								// Page 6 is the last; it wraps to 0 and opens HelpScreen0, so
								// repeated calls cycle through seven screens.
								if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PageNumber == 6) {
									entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PageNumber = 0;
										capability.syncPlayerVariables(entity);
									});
									if (entity instanceof ServerPlayer _ent) {
										BlockPos _bpos = new BlockPos(x, y, z);
										NetworkHooks.openGui(_ent, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return new TextComponent("HelpScreen0");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												// Each branch captures its own _bpos, built from
												// this call's x, y and z.
												return new HelpScreen0Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
