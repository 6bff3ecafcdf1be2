/*
 * Reads the player-variables capability of an entity and returns the matching oak timber-frame
 * block state. TargetVariant chooses among "base", "nega" and "iso", and TargetPattern then
 * chooses the shape. A missing capability is replaced on every lookup by a new PlayerVariables, so
 * its initial fields drive the comparisons. Choosing Cross or Corner also resets TargetCorner to
 * an empty string and syncs it. Unmatched combinations return the default state of
 * Blocks.f_50016_.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class OakBlockSelectionProcedure {
	public static BlockState execute(Entity entity) {
		// The null check must come first, because every branch below calls methods on entity.
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// This fallback result survives when neither string matches a listed value, including when
		// the strings differ only in letter case.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// The variant is checked before the pattern, and the first matching else-if branch decides
		// the result. The lookup is repeated in every condition rather than stored.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("base")) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS.get().m_49966_();
				// The reset runs only through ifPresent, so an entity without the capability gets
				// the cross block with no state change and no sync.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					// The sync follows the assignment so the emptied TargetCorner is what gets
					// sent. The chosen block does not depend on it.
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("nega")) {
			// The nega branches pair the same five pattern strings with their nega blocks, and
			// they keep the TargetCorner reset for Cross and Corner.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			// Only the Frame pattern has an iso block. Other patterns with the "iso" variant fall
			// through to the fallback.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.OAK_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// The result is one of eleven oak frame states or the fallback.
		return SelectedBlock;
	}
}
