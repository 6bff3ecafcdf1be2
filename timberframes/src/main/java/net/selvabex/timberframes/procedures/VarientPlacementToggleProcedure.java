/*
 * Flips the entity's VariantPlacement flag and pushes the new value out through
 * syncPlayerVariables.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class VarientPlacementToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).VariantPlacement)) {
			// The write goes through ifPresent, so an entity without the capability reads the
			// fresh default but nothing changes.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VariantPlacement = true;
				// Sync runs after the write so the synced copy carries the new value.
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).VariantPlacement)) {
			// This condition is the negation of the first, so exactly one branch runs whenever the
			// capability exists.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VariantPlacement = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
