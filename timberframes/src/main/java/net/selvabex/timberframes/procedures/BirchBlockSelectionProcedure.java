/*
 * Maps a player's stored TargetVariant and TargetPattern to the block state of one birch
 * timber-frame block. Every comparison reads the entity's player-variables capability again, and a
 * new PlayerVariables is used in its place when the capability is absent. The variant picks a
 * family (base, nega or iso), and the pattern picks the member within it. Choosing Cross or Corner
 * also clears TargetCorner and syncs the change. Any other combination yields the m_49966_ state
 * of Blocks.f_50016_.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BirchBlockSelectionProcedure {
	/**
	 * A null entity returns instead of throwing, and gets the same fallback state as a selection
	 * that matches nothing.
	 */
	public static BlockState execute(Entity entity) {
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// Starting from the fallback means a branch that matches nothing falls through to the
		// return unchanged; for example, variant "iso" with pattern "Cross" returns this state.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// The comparisons are case-sensitive String.equals calls, so "Base" or "frame" match
		// nothing. When the capability is missing, orElse builds a new PlayerVariables for each
		// check, and its default field values decide the branch.
		if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant)
				.equals("base")) {
			if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS.get().m_49966_();
				// For Cross and Corner, TargetCorner is set to the empty string before
				// syncPlayerVariables is called. ifPresent skips this when the capability is
				// absent, but the chosen block state is still returned.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant)
				.equals("nega")) {
			if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				// The nega family mirrors the base family pattern for pattern, including the
				// TargetCorner reset for Cross and Corner.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant)
				.equals("iso")) {
			// The iso family has only a Frame member. DiagonalLeft, DiagonalRight, Cross and
			// Corner under iso return the fallback and leave TargetCorner untouched.
			if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern)
					.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// Only the Cross and Corner paths change stored player state; every other path only reads
		// it.
		return SelectedBlock;
	}
}
