/*
 * Replaces the spruce NEGA timber-frame block at a position with the NEGA variant matching the
 * player's TimberFrameBlockType: DiagonalLeft, DiagonalRight, Cross or Frame. A NEGA diagonal
 * block combined with a diagonal type is sent to PatternChangeSpruceCornerNegaProcedure instead.
 * Every replacement happens in two writes. First the existing block is oriented toward the
 * direction from DirectionReturnProcedure. Then the target block's default state receives each
 * property value the two blocks share by name, and the result is written to the same position.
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

public class PatternChangeSpruceNegaProcedure {
   /**
    * All positions come from truncating the double coordinates. The entity supplies both the
    * pattern choice, through its player-variables capability or a fresh default when that is
    * absent, and the direction used for orientation.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // Without an entity there is no type or direction to work from, so the call does nothing.
      if (entity == null) {
         return;
      } else {
         // Because && groups before ||, this is (block is neither NEGA diagonal) || (type is
         // neither diagonal string). For example, a SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA block
         // with type DiagonalLeft fails both halves and reaches the corner call. A non-diagonal
         // NEGA block with type DiagonalLeft passes on the first half.
         if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
                  .m_60734_() != TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
                  && world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
                        .m_60734_() != TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()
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
            // Branches compare the type with exact string equality in the order DiagonalLeft,
            // DiagonalRight, Cross, Frame. An unmatched type leaves the block as it is.
            if (((TimberFramesModVariables.PlayerVariables) entity
                     .getCapability(
                           TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                           .equals("DiagonalLeft")) {
               {
                  // The direction is requested separately in each branch and used only for the
                  // orientation write.
                  Direction _dir = DirectionReturnProcedure.execute(entity);
                  // Casting truncates toward zero, so y = -1.7 becomes -1 rather than -2. All
                  // BlockPos values in this method use this rounding and point at the same block.
                  BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
                  BlockState _bs = world.m_8055_(_pos);
                  // The "facing" property is applied only if it is a DirectionProperty whose
                  // allowed values contain _dir. Otherwise the code tries "axis" instead.
                  Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                  if (property instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
                     world.m_7731_(_pos, (BlockState) _bs.m_61124_(dp, _dir), 3);
                  else {
                     // An "axis" EnumProperty is set from _dir.m_122434_() when that value is
                     // allowed. A block with neither property fitting is left unrotated by this
                     // step.
                     property = _bs.m_60734_().m_49965_().m_61081_("axis");
                     if (property instanceof EnumProperty ap && ap.m_6908_().contains(_dir.m_122434_()))
                        world.m_7731_(_pos, (BlockState) _bs.m_61124_(ap, _dir.m_122434_()), 3);
                  }
               }
               {
                  // Second step: rebuild the block as SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.
                  BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                  // The default state is the base; properties the old block cannot supply keep
                  // these defaults.
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA
                        .get()).m_49966_();
                  // The state is fetched afresh so that the orientation stored just above is
                  // included in what gets copied.
                  BlockState _bso = world.m_8055_(_bp);
                  // Each old property is looked up on the new block by its name. A name with no
                  // match returns null and is passed over.
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     Property property = _bsn.m_60734_().m_49965_().m_61081_(
                           entry.getKey().m_61708_());
                     if (property != null && _bsn.m_61143_(property) != null)
                        try {
                           // If the new property rejects the old value, the exception is
                           // swallowed. That single property keeps its default while the loop
                           // continues.
                           _bsn = (BlockState) _bsn.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception _e) {
                        }
                  }
                  // The finished state goes to m_7731_ with flag 3, matching the orientation
                  // write.
                  world.m_7731_(_bp, _bsn, 3);
               }
            } else if (((TimberFramesModVariables.PlayerVariables) entity
                        .getCapability(
                              TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
                              .equals("DiagonalRight")) {
               {
                  // DiagonalRight performs the identical orient-then-copy steps, with
                  // SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA as the target.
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
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA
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
                  // Cross uses the same two steps, with SPRUCE_TIMBER_FRAME_CROSS_NEGA as the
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
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS_NEGA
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
                  // Frame uses the same two steps, with SPRUCE_TIMBER_FRAME_NEGA as the target.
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
                  BlockState _bsn = ((Block) TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_NEGA.get())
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
            // This is only reached when a NEGA diagonal block meets a DiagonalLeft or
            // DiagonalRight type. The call is handed on with the same arguments.
            PatternChangeSpruceCornerNegaProcedure.execute(world, x, y, z, entity);
         }
      }
   }
}
