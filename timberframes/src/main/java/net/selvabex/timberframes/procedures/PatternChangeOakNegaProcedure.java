/*
 * Swaps the oak "nega" timber frame at a block position for another oak nega pattern picked by the
 * entity's TimberFrameBlockType player variable. A left or right nega diagonal given a diagonal
 * choice is passed whole to PatternChangeOakCornerNegaProcedure. Every other case picks a branch
 * by the chosen string. The block is first rotated toward the direction from
 * DirectionReturnProcedure, then replaced by the matching nega block's default state carrying over
 * same-named property values. Unrecognised choices change nothing.
 */
package net.selvabex.timberframes.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class PatternChangeOakNegaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any block is read.
		if (entity == null)
			return;
		// A diagonal block changed to a diagonal pattern is handled as a corner piece
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) && (entity
						.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
						|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight"))) {
			// Only the nega diagonals trigger this hand-off; a non-nega diagonal at the position
			// falls through to the branches below.
			PatternChangeOakCornerNegaProcedure.execute(world, x, y, z, entity);
		} else {
			// Each branch reads the capability again. With no capability attached, a new
			// PlayerVariables supplies the value being compared.
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					// Checking the allowed values first avoids a direction the property cannot
					// hold, which the state update would otherwise reject with an exception.
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						// The axis fallback turns, for example, NORTH or SOUTH into Z, so opposite
						// directions give the same axis value.
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The copy starts from the target's default state, so any property the old
					// block never had keeps its default value.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Matching is by property name only; the try below handles a same-named
						// property whose value types or ranges differ.
						Property _property = _bs1.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs1.m_61143_(_property) != null)
							try {
								// An incompatible value is dropped silently and the loop goes on
								// with the next property.
								_bs1 = _bs1.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// This write happens after the rotation write above, which is why the loop
					// sees the rotated facing.
					world.m_7731_(_bp, _bs1, 3);
				}
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The right nega diagonal replaces whatever block is here, using the same copy
					// loop.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs1.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs1.m_61143_(_property) != null)
							try {
								_bs1 = _bs1.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// After this write the position holds a nega diagonal, so a later call with a
					// diagonal choice takes the corner route instead.
					world.m_7731_(_bp, _bs1, 3);
				}
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("Cross")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The cross target is reached from any current block, including a nega
					// diagonal, because the corner check needs a diagonal choice.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs1.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs1.m_61143_(_property) != null)
							try {
								_bs1 = _bs1.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs1, 3);
				}
			} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("Frame")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The plain nega frame is the last target; a choice outside the four strings
					// skips every branch and leaves the block untouched.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs1.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs1.m_61143_(_property) != null)
							try {
								_bs1 = _bs1.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The block written here keeps the rotated direction when the frame has a
					// facing or axis property of the same name.
					world.m_7731_(_bp, _bs1, 3);
				}
			}
		}
	}
}
