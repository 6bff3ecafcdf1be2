/*
 * Returns SettingsAnimation for the entity, or false for a null entity; the later checks can only
 * return false, so the result always equals the flag.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class ConditionHelpPage4ShowFrame1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
			return true;
		}
		if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).SettingsAnimation) {
			return false;
		}
		return false;
	}
}
