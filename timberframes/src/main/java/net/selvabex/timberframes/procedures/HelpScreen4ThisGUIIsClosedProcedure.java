/*
 * Sets AnimationTick to true and syncs it, which stops the help-screen tick procedure from
 * scheduling further flips.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class HelpScreen4ThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AnimationTick = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
