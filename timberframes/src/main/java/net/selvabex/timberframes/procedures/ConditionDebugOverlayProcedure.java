package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * True while the player's DebugBool is set; false for a null entity.
 */
public class ConditionDebugOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the value comes from a fresh PlayerVariables, so the result is
		// its default DebugBool.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).DebugBool) {
			return true;
		}
		return false;
	}
}
