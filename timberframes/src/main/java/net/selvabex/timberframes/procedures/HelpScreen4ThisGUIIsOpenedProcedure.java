package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Clears both flags so the animation always starts on frame 2 and the first tick schedules a
 * timer.
 */
public class HelpScreen4ThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnimationTick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SettingsAnimation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
