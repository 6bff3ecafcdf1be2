/*
 * Returns true when the "ctm" mod is loaded or the player's CTMOverride is set, and false
 * otherwise or for a null entity; the swing procedure uses it as a gate.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class CheckForCTMProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!ModList.get().isLoaded("ctm")
				&& !(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).CTMOverride) {
			return false;
		} else {
			return true;
		}
	}
}
