/*
 * Maps the player-variables capability of an entity to one jungle timber-frame block state.
 * TargetVariant picks a family ("base", "nega" or "iso") and TargetPattern picks the shape within
 * that family. Each test re-reads the capability. When the entity has none, the test falls back to
 * a freshly constructed PlayerVariables, so the comparisons run on that object's initial field
 * values. The Cross and Corner shapes also blank TargetCorner and push the change through
 * syncPlayerVariables, so a call to execute can change player state. Any variant and pattern pair
 * that no branch matches leaves the default state of Blocks.f_50016_ as the result.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class JungleBlockSelectionProcedure {
	/**
	 * A null entity returns the default state of Blocks.f_50016_ before any capability lookup,
	 * because every later step dereferences entity.
	 */
	public static BlockState execute(Entity entity) {
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// This starting value is kept when no branch matches, for example variant "iso" with
		// pattern "Cross", or a string that differs only in case, since equals is case-sensitive.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// The variant is tested before the pattern, and because the tests are chained with
		// else-if, the first matching string wins. Each branch repeats the capability lookup
		// instead of reusing one result.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("base")) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS.get().m_49966_();
				// TargetCorner is cleared only when the capability is present. Under the orElse
				// fallback the cross block is still returned, but nothing is reset or synced.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					// The sync runs after the write so that it carries the cleared TargetCorner.
					// The returned block state does not depend on this call.
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("nega")) {
			// The nega family mirrors the base family shape for shape. The Cross and Corner shapes
			// clear TargetCorner here too.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalLeft")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("DiagonalRight")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Cross")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Corner")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			// The "iso" family has only the Frame shape. Any other pattern under "iso" keeps the
			// starting state.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("Frame")) {
				SelectedBlock = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_ISO.get().m_49966_();
			}
		}
		// Holds one of eleven jungle frame states (five base, five nega, one iso) or the starting
		// state.
		return SelectedBlock;
	}
}
