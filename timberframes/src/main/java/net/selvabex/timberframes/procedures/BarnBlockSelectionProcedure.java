/*
 * Turns a player's stored TargetVariant and TargetPattern strings into one barn timber frame block
 * state, and falls back to the Blocks.f_50016_ state when no pair matches. Every comparison
 * fetches the player-variables capability again, and the first exact match in the else-if chain
 * wins. The Cross and Corner patterns also reset TargetCorner to an empty string and sync the
 * capability. A caller therefore changes player state as well as receiving a block.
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
public class BarnBlockSelectionProcedure {

    /**
     * Determines which timber frame block should be placed based on player settings.
     */
    public static BlockState execute(Entity entity) {
        // A null entity returns the fallback at once, before any capability lookup.
        if (entity == null)
            return Blocks.f_50016_.m_49966_();
        // Holds the fallback until a matching branch replaces it; for example, variant "iso" with
        // pattern "Corner" matches nothing and returns this.
        BlockState SelectedBlock = Blocks.f_50016_.m_49966_();

        // If the entity has no capability, orElse yields a fresh PlayerVariables, so branching
        // follows that object's initial values and no write or sync happens.
        if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("base")) {
            // The comparisons are exact and case-sensitive: "DiagonalLeft" selects a block, while
            // "diagonalleft" reaches the fallback.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_CROSS.get().m_49966_();
                // Cross and corner patterns clear the stored corner target
                // When the capability is missing, ifPresent does nothing, so no state changes and
                // no sync is sent.
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    // Clearing happens before syncPlayerVariables, so the sync is sent after the
                    // field has changed.
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
                // The Corner block is picked first and TargetCorner is reset afterwards, so the
                // reset has no effect on what this call returns.
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("nega")) {
            // The "nega" variant repeats the "base" patterns with _NEGA blocks; for example,
            // "Cross" gives BARN_TIMBER_FRAME_CROSS_NEGA and also clears TargetCorner.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalLeft")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("DiagonalRight")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Cross")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
                // Same reset and sync as the "base" Cross case; nothing happens when the
                // capability is absent.
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Corner")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetCorner = "";
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant.equals("iso")) {
            // Under "iso" only "Frame" is mapped, so other patterns return the fallback and never
            // clear TargetCorner.
            if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern.equals("Frame")) {
                SelectedBlock = TimberFramesModBlocks.BARN_TIMBER_FRAME_ISO.get().m_49966_();
            }
        }
        // Exactly one of the fallback or a single matched block state reaches this return, because
        // the chain stops at the first true condition.
        return SelectedBlock;
    }
}
