/*
 * Alternates SettingsAnimation every 20 server ticks, which the Frame1 and Frame2 conditions read
 * to choose which frame to show. AnimationTick works as a lock: this procedure sets it true and
 * schedules one Forge-bus listener. That listener's run() flips SettingsAnimation and then clears
 * the lock. Calls made while a timer is pending, or after the close procedure set the lock, do
 * nothing.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class HelpScreen4WhileThisGUIIsOpenTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens while AnimationTick is true, which holds from scheduling until run() and
		// after the screen closes.
		if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AnimationTick) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnimationTick = true;
				capability.syncPlayerVariables(entity);
			});
			// The branch is chosen from the value at call time, and run() later writes the
			// opposite; for example, false now becomes true 20 ticks later.
			if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
				// Waits 20 END phases of the server tick, about one second at the usual rate.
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
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SettingsAnimation = true;
							capability.syncPlayerVariables(entity);
						});
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Clearing AnimationTick last releases the lock, so the next call
							// schedules the reverse flip.
							capability.AnimationTick = false;
							capability.syncPlayerVariables(entity);
						});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 20);
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
				// Mirrors the timer above but returns SettingsAnimation to false, completing the
				// two-frame cycle.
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
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SettingsAnimation = false;
							capability.syncPlayerVariables(entity);
						});
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnimationTick = false;
							capability.syncPlayerVariables(entity);
						});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 20);
			}
		}
	}
}
