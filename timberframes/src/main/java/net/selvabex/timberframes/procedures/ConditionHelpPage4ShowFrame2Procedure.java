/*
 * Returns the inverse of SettingsAnimation, or false for a null entity, so for the same stored
 * state exactly one of this and the Frame1 condition is true.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class ConditionHelpPage4ShowFrame2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
			return true;
		}
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
			return false;
		}
		return false;
	}
}
