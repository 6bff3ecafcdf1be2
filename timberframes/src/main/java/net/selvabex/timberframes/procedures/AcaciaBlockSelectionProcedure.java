/*
 * Maps a player's stored variant and pattern strings to one acacia timber frame block state for
 * placement, and returns the Blocks.f_50016_ fallback state when nothing matches. The method reads
 * the player-variables capability afresh for every comparison, checking TargetVariant first and
 * TargetPattern second, and takes the first branch whose exact equals succeeds. Choosing a Cross
 * or Corner pattern also clears TargetCorner on the live capability and syncs it, so callers get
 * that side effect along with the returned state.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Selects timber frame block based on player's targeting pattern and variant.
 */
public class AcaciaBlockSelectionProcedure {

    /**
     * Determines which timber frame block should be placed based on player settings.
     */
    public static BlockState execute(Entity entity) {
        // A null entity gets the same fallback as an unmatched selection, so callers receive a
        // block state either way.
        if (entity == null)
            return Blocks.f_50016_.m_49966_();
        // Stays the fallback unless a variant and pattern pair below matches; for example, variant
        // "iso" with pattern "Cross" has no branch and returns this value.
        BlockState SelectedBlock = Blocks.f_50016_.m_49966_();

        // Every condition calls getCapability again; when the capability is absent, orElse builds
        // a new PlayerVariables, so that object's initial fields decide the branch.
        if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("base")) {
            // String.equals is case-sensitive, so only exact spelling selects a block: "Frame"
            // matches, while "frame" falls through to the fallback.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS.get().m_49966_();
                // Cross and corner patterns clear the stored corner target
                // ifPresent skips the write when the capability is absent, so the orElse fallback
                // object above is never modified or synced.
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    // The field is cleared before syncPlayerVariables is called, so the sync runs
                    // after the change has been made.
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
                // Corner resets TargetCorner the same way as Cross; the block is already chosen,
                // so the reset does not alter the returned state.
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("nega")) {
            // The "nega" branch mirrors "base" pattern for pattern with the _NEGA blocks; for
            // example, pattern "DiagonalRight" yields ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
                // Same TargetCorner reset and sync as the "base" Cross branch, and it likewise
                // runs only when the capability is present.
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("iso")) {
            // Only "Frame" has a block under "iso"; any other pattern keeps the fallback and
            // leaves TargetCorner untouched.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_ISO.get().m_49966_();
            }
        }
        // The branches form an else-if chain, so at most one assignment runs and the result is the
        // first match or the fallback.
        return SelectedBlock;
    }
}
