package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * True while the knife is in hand with the iso variant selected.
 */
public class ConditionOverlayIsoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Exact match on "iso", the value the swing procedure stores from nega when IsoBool is
		// set.
		if (ConditionOverlayFrameProcedure.execute(entity) && (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("iso")) {
			return true;
		}
		return false;
	}
}
