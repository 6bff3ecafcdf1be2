/*
 * Chooses a dark oak timber-frame block state from the player's TimberFramesModVariables
 * capability, keyed first by TargetVariant ("base", "nega", "iso") and then by TargetPattern.
 * Cross and Corner selections also overwrite TargetCorner on the stored capability and call
 * syncPlayerVariables, so the lookup has a side effect on the player. An unmatched variant or
 * pattern leaves the result at Blocks.f_50016_.m_49966_().
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class DarkOakBlockSelectionProcedure {
	/**
	 * Each check re-queries the capability; the branch layout mirrors the crimson selector,
	 * swapping only the DARK_OAK block fields.
	 */
	public static BlockState execute(Entity entity) {
		// Returning early on null avoids calling getCapability on a missing entity.
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// Fallback that survives when the variant is unknown or the pattern has no block in that
		// family.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// The only value ever assigned to TargetCorner in this method; it must stay effectively
		// final to be used inside the lambdas.
		String corner = "";
		// A missing capability makes orElse supply a fresh PlayerVariables, so the choice rests on
		// that object's field values rather than stored ones.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("base")) {
			// "base" maps Frame, DiagonalLeft, DiagonalRight, Cross and Corner to the plain
			// DARK_OAK blocks.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS.get().m_49966_();
				// Only this Cross path and the Corner paths touch TargetCorner; the Frame and
				// Diagonal choices leave it as it was.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("nega")) {
			// Picks the _NEGA counterpart of each "base" pattern, with identical TargetCorner
			// handling.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				// For example, "nega" with "Corner" yields
				// DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA and resets TargetCorner, then syncs.
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			// In "iso" only "Frame" maps to a block; every other pattern falls through to the
			// fallback without syncing.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// Whichever branch ran, the caller gets only the state; any TargetCorner change has
		// already been synced.
		return SelectedBlock;
	}
}
