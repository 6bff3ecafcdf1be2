/*
 * Handles swings of the broad knife to change KnifeVariant. It acts only when m_6144_() is true,
 * CheckForCTMProcedure allows it and BroadKnifeSwitchTimer is set; the use-side pattern procedure
 * sets that flag. Each branch advances the variant, clears the flag and starts a one-shot
 * server-tick listener that sets the flag again six ticks later, so swings inside that window do
 * nothing. The cycle goes from base to nega, then from nega to iso when IsoBool is set or back to
 * base otherwise, and from iso to base. Any other value resets to base, with TimberFrameBlockType
 * set to DiagonalLeft.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BroadKnifeVariantChangeOnSwingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The && chain short-circuits left to right, so the CTM check is skipped when m_6144_() is
		// false; without the capability, the flag comes from a freshly built PlayerVariables.
		if (entity.m_6144_() && CheckForCTMProcedure.execute(entity)
				&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).BroadKnifeSwitchTimer) {
			// Only one branch runs per swing, and a branch's own write to KnifeVariant is not
			// re-tested by the later else-if conditions.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("base")) {
				// nega is written before the flag is cleared, and each write makes its own sync
				// call, so a switch syncs twice.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.KnifeVariant = "nega";
							capability.syncPlayerVariables(entity);
						});
				// Clearing the flag makes every further swing fail the test above until the
				// listener below sets it again.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BroadKnifeSwitchTimer = false;
							capability.syncPlayerVariables(entity);
						});
				// re-enables switching after a few server ticks
				// This one-shot listener counts END phases of server ticks. With a wait of 6,
				// the counter reaches 6 on the sixth tick end and the flag is re-armed. The
				// int tick count is compared against the float waitTicks after widening.
				new Object() {
					// This counter is private to the listener; each qualifying swing creates a new
					// listener whose count starts at zero.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Registering on the Forge event bus is what lets tick receive server tick
					// events; without it the flag would stay cleared.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Server tick events are posted for both the START and END phases, so
						// filtering on END counts each server tick once.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Uses the entity captured from the enclosing execute call, then unregisters
					// so the flag is re-armed once and the listener gets no more ticks.
					private void run() {
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = true;
									capability.syncPlayerVariables(entity);
								});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 6);
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("nega")) {
				// With IsoBool false, nega returns to base, giving a two-step cycle; with it true,
				// nega goes to iso and iso then returns to base, giving three steps.
				if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).IsoBool) {
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.KnifeVariant = "base";
								capability.syncPlayerVariables(entity);
							});
				} else {
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.KnifeVariant = "iso";
								capability.syncPlayerVariables(entity);
							});
				}
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BroadKnifeSwitchTimer = false;
							capability.syncPlayerVariables(entity);
						});
				// re-enables switching after a few server ticks
				// Same six-tick re-arm as in the base branch.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = true;
									capability.syncPlayerVariables(entity);
								});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 6);
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("iso")) {
				// From iso the variant goes back to base regardless of IsoBool.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.KnifeVariant = "base";
							capability.syncPlayerVariables(entity);
						});
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BroadKnifeSwitchTimer = false;
							capability.syncPlayerVariables(entity);
						});
				// re-enables switching after a few server ticks
				// Same six-tick re-arm as in the base branch.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = true;
									capability.syncPlayerVariables(entity);
								});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 6);
			} else {
				// This branch is reached for any KnifeVariant other than base, nega or iso,
				// including "", and it also resets the frame block type so both values restart
				// together.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.KnifeVariant = "base";
							capability.syncPlayerVariables(entity);
						});
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.TimberFrameBlockType = "DiagonalLeft";
							capability.syncPlayerVariables(entity);
						});
				// The flag is cleared last here as well, after both resets, and the same six-tick
				// listener re-arms it.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BroadKnifeSwitchTimer = false;
							capability.syncPlayerVariables(entity);
						});
				// re-enables switching after a few server ticks
				// Same six-tick re-arm as in the base branch.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = true;
									capability.syncPlayerVariables(entity);
								});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 6);
			}
		}
	}
}
