/*
 * Swaps the spruce timber-frame block at a position for the NEGA spruce variant named by the
 * player's TimberFrameBlockType variable: DiagonalLeft, DiagonalRight, Cross or Frame. If the
 * block there is already one of the two NEGA diagonal spruce blocks and the chosen type is also
 * diagonal, PatternChangeSpruceCornerBaseProcedure gets the call instead. Each replacement first
 * turns the current block toward the direction DirectionReturnProcedure gives for the entity. It
 * then builds the new block from its default state and carries across every property whose name it
 * shares with the old block.
 */
package net.selvabex.timberframes.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class PatternChangeSpruceBaseProcedure {
   /**
    * Coordinates are doubles and are cut to ints for every BlockPos built here. The player
    * variables are fetched from the capability again each time they are tested, falling back to a
    * new default PlayerVariables when the entity has none.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity leaves the world untouched, since both the chosen type and the facing
      // direction come from it.
      if (entity == null) {
         return;
      } else {
         // && binds tighter than ||, so this reads as (block is neither spruce diagonal) || (type
         // is neither DiagonalLeft nor DiagonalRight), and only a diagonal block paired with a
         // diagonal type fails it. For example, a SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT block with
         // type DiagonalRight makes both halves false and goes to the corner procedure. The same
         // block with type Cross passes on the second half.
         if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
                  .m_60734_() != TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT.get()
                  && world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
                        .m_60734_() != TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT.get()
               || !((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("DiagonalLeft")
                  && !((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("DiagonalRight")) {
            // The four type strings are tested in order with exact, case-sensitive equals. Any
            // other value falls through every branch and nothing is changed.
            if (((TimberFramesModVariables.PlayerVariables) entity
                     .getCapability(
                           TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                           .equals("DiagonalLeft")) {
               {
                  // Asked once per branch, this direction drives the orientation step just below.
                  Direction _dir = DirectionReturnProcedure.execute(entity);
                  // The cast truncates toward zero, so x = -0.5 gives 0 rather than -1. Every
                  // position in this method is rounded the same way, so all reads and writes land
                  // on one block.
                  BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bs = world.m_8055_(_pos);
                  // Looked up by name on the current block's state definition and used only when
                  // it is a DirectionProperty that allows _dir. For example, a facing limited to
                  // horizontal values skips an UP or DOWN _dir and moves on to the axis check.
                  Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                  if (property instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
                     world.m_7731_(_pos, (BlockState) _bs.m_61124_(dp, _dir), 3);
                  else {
                     // Fallback when there is no usable facing: an EnumProperty named "axis" gets
                     // _dir.m_122434_() if that value is allowed. If neither property fits, the
                     // block keeps its orientation.
                     property = _bs.m_60734_().m_49965_().m_61081_("axis");
                     if (property instanceof EnumProperty ap && ap.m_6908_().contains(_dir.m_122434_()))
                        world.m_7731_(_pos, (BlockState) _bs.m_61124_(ap, _dir.m_122434_()), 3);
                  }
               }
               {
                  // Second step: turn the rotated block into the DiagonalLeft variant.
                  BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                  // Starts from the target block's default state, so any property not copied below
                  // keeps its default value.
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT
                        .get()).m_49966_();
                  // This is read again rather than reusing _bs, so any facing or axis value stored
                  // in the step above is the one that gets copied.
                  BlockState _bso = world.m_8055_(_bp);
                  // Properties are matched by name, not by object. A "facing" on the old block
                  // therefore maps onto a "facing" of the new block even though they belong to
                  // different blocks. Names the new block lacks give null and are skipped.
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     Property property = _bsn.m_60734_().m_49965_().m_61081_(
                           entry.getKey().m_61708_());
                     if (property != null && _bsn.m_61143_(property) != null)
                        try {
                           // A value the new property cannot take throws here. The exception is
                           // dropped and that property stays at its default, so one mismatch never
                           // stops the remaining properties from being copied.
                           _bsn = (BlockState) _bsn.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception _e) {
                        }
                  }
                  // Flag 3 is passed to m_7731_ for this write, the same flag as the orientation
                  // write above.
                  world.m_7731_(_bp, _bsn, 3);
               }
            } else if (((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("DiagonalRight")) {
               {
                  // DiagonalRight repeats both DiagonalLeft steps unchanged except that the target
                  // is SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT.
                  Direction _dir = DirectionReturnProcedure.execute(entity);
                  BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bs = world.m_8055_(_pos);
                  Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                  if (property instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
                     world.m_7731_(_pos, (BlockState) _bs.m_61124_(dp, _dir), 3);
                  else {
                     property = _bs.m_60734_().m_49965_().m_61081_("axis");
                     if (property instanceof EnumProperty ap && ap.m_6908_().contains(_dir.m_122434_()))
                        world.m_7731_(_pos, (BlockState) _bs.m_61124_(ap, _dir.m_122434_()), 3);
                  }
               }
               {
                  BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT
                        .get()).m_49966_();
                  BlockState _bso = world.m_8055_(_bp);
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     Property property = _bsn.m_60734_().m_49965_().m_61081_(
                           entry.getKey().m_61708_());
                     if (property != null && _bsn.m_61143_(property) != null)
                        try {
                           _bsn = (BlockState) _bsn.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception _e) {
                        }
                  }
                  world.m_7731_(_bp, _bsn, 3);
               }
            } else if (((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("Cross")) {
               {
                  // Cross runs the same orient-then-copy sequence with SPRUCE_TIMBER_FRAME_CROSS
                  // as the target.
                  Direction _dir = DirectionReturnProcedure.execute(entity);
                  BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bs = world.m_8055_(_pos);
                  Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                  if (property instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
                     world.m_7731_(_pos, (BlockState) _bs.m_61124_(dp, _dir), 3);
                  else {
                     property = _bs.m_60734_().m_49965_().m_61081_("axis");
                     if (property instanceof EnumProperty ap && ap.m_6908_().contains(_dir.m_122434_()))
                        world.m_7731_(_pos, (BlockState) _bs.m_61124_(ap, _dir.m_122434_()), 3);
                  }
               }
               {
                  BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS
                        .get()).m_49966_();
                  BlockState _bso = world.m_8055_(_bp);
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     Property property = _bsn.m_60734_().m_49965_().m_61081_(
                           entry.getKey().m_61708_());
                     if (property != null && _bsn.m_61143_(property) != null)
                        try {
                           _bsn = (BlockState) _bsn.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception _e) {
                        }
                  }
                  world.m_7731_(_bp, _bsn, 3);
               }
            } else if (((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("Frame")) {
               {
                  // Frame runs the same two steps with the plain SPRUCE_TIMBER_FRAME as the
                  // target.
                  Direction _dir = DirectionReturnProcedure.execute(entity);
                  BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bs = world.m_8055_(_pos);
                  Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                  if (property instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
                     world.m_7731_(_pos, (BlockState) _bs.m_61124_(dp, _dir), 3);
                  else {
                     property = _bs.m_60734_().m_49965_().m_61081_("axis");
                     if (property instanceof EnumProperty ap && ap.m_6908_().contains(_dir.m_122434_()))
                        world.m_7731_(_pos, (BlockState) _bs.m_61124_(ap, _dir.m_122434_()), 3);
                  }
               }
               {
                  BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME.get())
                        .m_49966_();
                  BlockState _bso = world.m_8055_(_bp);
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     Property property = _bsn.m_60734_().m_49965_().m_61081_(
                           entry.getKey().m_61708_());
                     if (property != null && _bsn.m_61143_(property) != null)
                        try {
                           _bsn = (BlockState) _bsn.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception _e) {
                        }
                  }
                  world.m_7731_(_bp, _bsn, 3);
               }
            }
         } else {
            // This is reached only for a spruce diagonal block paired with a DiagonalLeft or
            // DiagonalRight type. The world, coordinates and entity are passed on as received.
            PatternChangeSpruceCornerBaseProcedure.execute(world, x, y, z, entity);
         }
      }
   }
}
