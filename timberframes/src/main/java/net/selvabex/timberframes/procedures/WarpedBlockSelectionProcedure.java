/*
 * Maps the entity's TargetVariant and TargetPattern player variables to the default state of a
 * warped timber frame block. The variants "base" and "nega" each cover the five patterns Frame,
 * DiagonalLeft, DiagonalRight, Cross and Corner, while "iso" covers only Frame. Any other
 * combination returns the fallback state set at the start. Choosing a Cross or Corner block also
 * clears TargetCorner and syncs the variables, so a call can change player state as well as return
 * a block.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class WarpedBlockSelectionProcedure {
	public static BlockState execute(Entity entity) {
		// A null entity gets the same fallback state as an unmatched variant or pattern, so
		// callers see one result for "nothing to select".
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		BlockState SelectedBlock = null;
		// The fallback survives whenever no branch below assigns a block. Example: variant "iso"
		// with pattern "Corner" reaches the end still holding this state.
		SelectedBlock = Blocks.f_50016_.m_49966_();
		// Each test fetches the capability again, falling back to a fresh PlayerVariables when it
		// is absent, so an entity without the capability is judged by that class's default field
		// values.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant).equals("base")) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS.get().m_49966_();
				// Only the Cross and Corner branches clear TargetCorner. Frame and the two
				// diagonals leave it unchanged, so any value set earlier carries over for them.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant).equals("nega")) {
			// Same pattern order as the base branch, but each pattern selects its NEGA block.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant).equals("iso")) {
			// The only pattern with an iso block. Any other pattern under "iso" falls through with
			// the fallback.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.WARPED_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// This is always a block's default state. Properties from the block being replaced are not
		// applied here, so a caller that wants them must copy them afterwards.
		return SelectedBlock;
	}
}
