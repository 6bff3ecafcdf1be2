/*
 * Resets the help-screen animation when it opens. AnimationTick false lets the tick procedure
 * schedule its first timer, and SettingsAnimation false makes that timer switch it to true.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class HelpScreen4ThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AnimationTick = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SettingsAnimation = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
