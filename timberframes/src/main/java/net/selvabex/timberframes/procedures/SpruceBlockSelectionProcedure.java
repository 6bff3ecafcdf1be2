/*
 * Maps a player's stored variant and pattern choices to the spruce timber frame block state to
 * use. execute reads TargetVariant first and then TargetPattern from the entity's player-variables
 * capability. When the capability is absent, it reads a new PlayerVariables instead. It returns
 * the default state (m_49966_) of the matching registered block. The Cross and Corner patterns
 * also clear TargetCorner and sync that change, so callers see the reset as soon as the call
 * returns.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class SpruceBlockSelectionProcedure {
	/**
	 * Each condition fetches the capability again rather than keeping it in a local, so every test
	 * reads the values stored at that moment.
	 */
	public static BlockState execute(Entity entity) {
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// Starts from the Blocks.f_50016_ default state. That state is also the result when no
		// variant and pattern pair matches, for example variant "iso" with pattern "Cross", or any
		// variant string other than "base", "nega" or "iso".
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// Matching uses String.equals, so it is exact and case-sensitive: "Base" would not select
		// this branch.
		if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("base")) {
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS.get().m_49966_();
				// TargetCorner is cleared only when the capability exists. With the fallback
				// object, ifPresent does nothing, but the cross block state is still returned.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("nega")) {
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				// As in the base Cross case, the stored corner is reset to an empty string and
				// synced before the state is returned.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("iso")) {
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		return SelectedBlock;
	}
}
