/*
 * Tells the HUD whether to mark the DiagonalRight pattern as selected. It is true only when the
 * knife check passes and the stored pattern matches exactly.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * True while the knife is in hand with the DiagonalRight pattern selected.
 */
public class ConditionOverlayDiagonalRightProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the test reads a fresh PlayerVariables, so its default pattern
		// decides the result.
		if (ConditionOverlayFrameProcedure.execute(entity) && (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
			return true;
		}
		return false;
	}
}
