package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * True when the isolation variant is off; a null entity returns false here too.
 */
public class IsoDisabledProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability this reads the default IsoBool of a fresh PlayerVariables, and
		// nothing is written.
		if (!((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).IsoBool)) {
			return true;
		}
		return false;
	}
}
