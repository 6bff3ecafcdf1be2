/*
 * Picks which crimson timber-frame block state to hand back for a player by reading the
 * TargetVariant and TargetPattern strings from the player's TimberFramesModVariables capability.
 * The variant ("base", "nega" or "iso") chooses a family of blocks and the pattern chooses one
 * block within it. For the Cross and Corner patterns it also writes TargetCorner on the stored
 * capability and syncs it, so calling it changes player state as well as returning a value. Any
 * combination it does not recognise yields Blocks.f_50016_.m_49966_().
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class CrimsonBlockSelectionProcedure {
	/**
	 * Returns one state from TimberFramesModBlocks, or the Blocks.f_50016_.m_49966_() fallback;
	 * each condition fetches the capability again instead of reading it once.
	 */
	public static BlockState execute(Entity entity) {
		// A null entity returns the fallback before any capability lookup, so nothing is written
		// or synced.
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// Stays the result whenever no variant and pattern branch matches.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// Never reassigned, so the lambdas below can capture it; every TargetCorner write in this
		// method stores this same value.
		String corner = "";
		// If the entity lacks the capability, orElse compares against a newly built
		// PlayerVariables, and nothing is stored for it.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("base")) {
			// Matching uses equals and is case-sensitive, so "frame" would miss "Frame" and leave
			// the fallback.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS.get().m_49966_();
				// ifPresent writes only when the capability really exists, and the sync pushes the
				// new TargetCorner out right after it is set.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("nega")) {
			// Same five patterns as "base", mapped to the _NEGA block of each; Cross and Corner
			// reset TargetCorner here too.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				// For example, variant "nega" with pattern "Corner" returns
				// CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA and overwrites TargetCorner with
				// corner before syncing.
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = corner;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			// "iso" handles only "Frame"; "iso" with "Cross" returns the fallback and leaves
			// TargetCorner untouched.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// The return value never depends on whether the TargetCorner write or sync ran.
		return SelectedBlock;
	}
}
