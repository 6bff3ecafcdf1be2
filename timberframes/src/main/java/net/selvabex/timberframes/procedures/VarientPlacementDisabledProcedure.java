/*
 * Returns true only when the entity's VariantPlacement flag is off; a null entity gives false, as
 * does a set flag.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class VarientPlacementDisabledProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).VariantPlacement)) {
			return true;
		}
		return false;
	}
}
