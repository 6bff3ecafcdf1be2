/*
 * Turns the timber-frame block at a position toward the player and then swaps it for the block
 * named by the player's selection. When the target carries a diagonal tag and the selection is a
 * diagonal, BlockChangeCornerProcedure takes over instead. For the selections DiagonalLeft,
 * DiagonalRight and Frame, the selection is first copied into TargetPattern and synced. After
 * that, the direction from DirectionReturnProcedure is applied to the existing block, and its
 * properties are copied onto the state returned by BlockSelectionGeneralProcedure. Any other
 * selection changes nothing.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BlockChangeProcedure {
    /**
     * The double coordinates are turned into a new BlockPos at each use, and a null entity makes
     * the call do nothing.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Only a diagonal block combined with a diagonal selection is handed to the corner procedure
        if (!world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_left")))
                && !world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_right")))
                || !((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                .equals("DiagonalLeft"))
                && !((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                .equals("DiagonalRight"))) {
            // The three branches below are identical apart from the selection string they test. A
            // selection such as Cross or Corner matches none of them, so the method returns
            // without touching the world.
            if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType)
                    .equals("DiagonalLeft")) {
                // The value is copied into a local so the lambda can capture it. It is written to
                // TargetPattern only when the capability is present.
                String blockType = ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()))).TimberFrameBlockType;
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetPattern = blockType;
                    capability.syncPlayerVariables(entity);
                });
                // The pattern write and sync above happen before the replacement is chosen further
                // down in this branch.
                Direction direction = DirectionReturnProcedure.execute(entity);
                BlockPos pos = new BlockPos(x, y, z);
                BlockState _bs = world.m_8055_(pos);
                // Rotation is tried first through the property looked up as "facing". It is
                // applied only if that property is a DirectionProperty whose allowed values
                // include the returned direction, and the state is written back with flag 3.
                Property<?> _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_dp instanceof DirectionProperty _gdop && _gdop.m_6908_().contains(direction)) {
                    world.m_7731_(pos, _bs.m_61124_(_gdop, direction), 3);
                } else {
                    // Otherwise the property looked up as "axis" is tried and set to
                    // direction.m_122434_() when that value is allowed. If neither property fits,
                    // the block keeps its orientation and the replacement still goes ahead.
                    _dp = _bs.m_60734_().m_49965_().m_61081_("axis");
                    if (_dp instanceof EnumProperty _gep && _gep.m_6908_().contains(direction.m_122434_())) {
                        world.m_7731_(pos, _bs.m_61124_(_gep, direction.m_122434_()), 3);
                    }
                }
                // Replace with the selected block, carrying over matching properties
                BlockState destinationBlock = BlockSelectionGeneralProcedure.execute(entity);
                // The state is read again instead of reusing _bs, because the rotation above may
                // have changed it; this is how the new orientation reaches the replacement.
                BlockState sourceBlock = world.m_8055_(pos);
                // Each source property is matched by its m_61708_ value, using the same lookup as
                // for "facing" above. If m_61124_ throws for a value the destination does not
                // accept, the exception is swallowed and that property keeps the destination's own
                // value.
                for (var entry : sourceBlock.m_61148_().entrySet()) {
                    Property targetProperty = destinationBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (targetProperty != null && destinationBlock.m_61143_(targetProperty) != null) {
                        try {
                            destinationBlock = destinationBlock.m_61124_(targetProperty, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The block is replaced even when no property could be carried over, but not by
                // the air that an unknown wood or pattern selects.
                if (!destinationBlock.m_60795_())
                    world.m_7731_(pos, destinationBlock, 3);
            } else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType)
                    .equals("DiagonalRight")) {
                String blockType = ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()))).TimberFrameBlockType;
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetPattern = blockType;
                    capability.syncPlayerVariables(entity);
                });
                // The steps are the same as in the DiagonalLeft branch; only the tested selection
                // differs.
                Direction direction = DirectionReturnProcedure.execute(entity);
                BlockPos pos = new BlockPos(x, y, z);
                BlockState _bs = world.m_8055_(pos);
                Property<?> _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_dp instanceof DirectionProperty _gdop && _gdop.m_6908_().contains(direction)) {
                    world.m_7731_(pos, _bs.m_61124_(_gdop, direction), 3);
                } else {
                    _dp = _bs.m_60734_().m_49965_().m_61081_("axis");
                    if (_dp instanceof EnumProperty _gep && _gep.m_6908_().contains(direction.m_122434_())) {
                        world.m_7731_(pos, _bs.m_61124_(_gep, direction.m_122434_()), 3);
                    }
                }
                // Replace with the selected block, carrying over matching properties
                BlockState destinationBlock = BlockSelectionGeneralProcedure.execute(entity);
                // The state is read after the rotation so that the updated orientation is what
                // gets copied.
                BlockState sourceBlock = world.m_8055_(pos);
                for (var entry : sourceBlock.m_61148_().entrySet()) {
                    Property targetProperty = destinationBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (targetProperty != null && destinationBlock.m_61143_(targetProperty) != null) {
                        try {
                            destinationBlock = destinationBlock.m_61124_(targetProperty, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // As above, the rotated block stays when m_60795_ holds for the selected state.
                if (!destinationBlock.m_60795_())
                    world.m_7731_(pos, destinationBlock, 3);
            } else if (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType)
                    .equals("Frame")) {
                // A Frame selection follows the same write, rotate, select and copy order as the
                // diagonal branches.
                String blockType = ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()))).TimberFrameBlockType;
                entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TargetPattern = blockType;
                    capability.syncPlayerVariables(entity);
                });
                Direction direction = DirectionReturnProcedure.execute(entity);
                BlockPos pos = new BlockPos(x, y, z);
                BlockState _bs = world.m_8055_(pos);
                Property<?> _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_dp instanceof DirectionProperty _gdop && _gdop.m_6908_().contains(direction)) {
                    world.m_7731_(pos, _bs.m_61124_(_gdop, direction), 3);
                } else {
                    _dp = _bs.m_60734_().m_49965_().m_61081_("axis");
                    // When the block has neither a usable "facing" nor an "axis" property, this
                    // branch skips straight to the replacement.
                    if (_dp instanceof EnumProperty _gep && _gep.m_6908_().contains(direction.m_122434_())) {
                        world.m_7731_(pos, _bs.m_61124_(_gep, direction.m_122434_()), 3);
                    }
                }
                // Replace with the selected block, carrying over matching properties
                BlockState destinationBlock = BlockSelectionGeneralProcedure.execute(entity);
                BlockState sourceBlock = world.m_8055_(pos);
                for (var entry : sourceBlock.m_61148_().entrySet()) {
                    Property targetProperty = destinationBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (targetProperty != null && destinationBlock.m_61143_(targetProperty) != null) {
                        try {
                            // Properties are applied one at a time, so each accepted value builds
                            // on the state left by the previous one.
                            destinationBlock = destinationBlock.m_61124_(targetProperty, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The replacement is written with the same flag 3 as the rotation.
                if (!destinationBlock.m_60795_())
                    world.m_7731_(pos, destinationBlock, 3);
            }
        } else {
            // This is reached only for a block with one of the two diagonal tags and a
            // DiagonalLeft or DiagonalRight selection. No rotation, replacement or TargetPattern
            // write happens before this call.
            BlockChangeCornerProcedure.execute(world, x, y, z, entity);
        }
    }
}
