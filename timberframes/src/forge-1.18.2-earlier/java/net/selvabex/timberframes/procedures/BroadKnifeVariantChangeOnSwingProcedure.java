/*
 * Toggles KnifeVariant between Base and Nega when three checks pass: m_6144_() holds,
 * CheckForCTMProcedure.execute(world) returns true, and BroadKnifeSwitchTimer is true. Each toggle
 * clears BroadKnifeSwitchTimer and registers a one-shot listener on the Forge event bus. That
 * listener sets the flag back to true after 6 server ticks, so swings inside that window do
 * nothing. The pattern-change procedure also sets the same flag true, which re-arms it early. A
 * variant other than Base or Nega is reset to Base, and the frame type is reset to DiagonalLeft.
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
		double X = 0;
		double Y = 0;
		double Z = 0;
		// && short-circuits, so CheckForCTMProcedure is only called once m_6144_() is true, and
		// the flag is read last.
		if (entity.m_6144_() && CheckForCTMProcedure.execute(world) && (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).BroadKnifeSwitchTimer) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Base")) {
				{
					String _setval = "Nega";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KnifeVariant = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing the flag before starting the timer is what blocks a second toggle
					// until run() restores it.
					boolean _setval = false;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BroadKnifeSwitchTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown in server ticks; at the usual 20 ticks per second, 6 ticks is about
					// 0.3 seconds.
					final int _tickCount40 = 6;
					new Object() {
						// ticks counts the END phases seen since registration, and waitTicks holds
						// the threshold passed to start().
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering this anonymous object makes its @SubscribeEvent method
							// receive every ServerTickEvent until run() unregisters it.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase is counted, so each server tick adds one; with
							// waitTicks 6, run() fires on the sixth END.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Restores the flag first, then unregisters the listener so run() fires
						// only once for this timer.
						private void run() {
							{
								boolean _setval = true;
								entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, _tickCount40);
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Nega")) {
				{
					// Nega flips back to Base, with the same flag clearing and 6-tick cooldown as
					// the Base branch.
					String _setval = "Base";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KnifeVariant = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BroadKnifeSwitchTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final int _tickCount100 = 6;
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
							{
								boolean _setval = true;
								entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, _tickCount100);
				}
			} else {
				{
					// Any other variant value is normalised: KnifeVariant becomes Base and
					// TimberFrameBlockType becomes DiagonalLeft.
					String _setval = "Base";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KnifeVariant = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "DiagonalLeft";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimberFrameBlockType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BroadKnifeSwitchTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This reset uses the same 6-tick cooldown before the flag is restored.
					final int _tickCount144 = 6;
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
							{
								boolean _setval = true;
								entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BroadKnifeSwitchTimer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, _tickCount144);
				}
			}
		}
	}
}
