/*
 * Swaps the block at the given position for one of the _NEGA warped timber frame blocks, chosen by
 * the pattern string in the entity's player-variables capability. Only the two NEGA diagonal
 * blocks combined with a diagonal pattern go to PatternChangeWarpedCornerNegaProcedure. Any other
 * block, including a non-NEGA one, goes through the pattern branches and ends up as a NEGA block.
 * Each branch first orients the existing block toward the Direction from DirectionReturnProcedure.
 * It then rebuilds the target's default state with matching properties copied from the oriented
 * block and writes it. A pattern string that matches no branch changes nothing.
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

public class PatternChangeWarpedNegaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block is read or written.
		if (entity == null)
			return;
		// A diagonal block switched to a diagonal pattern is handled as a corner change
		if (((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA
				.get()
				|| (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)))
						.m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
				&& (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
						|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")))) {
			// Checked before the pattern branches, so for example a DIAGONAL_RIGHT_NEGA block with
			// DiagonalLeft selected reaches the corner procedure and not the DiagonalLeft swap.
			PatternChangeWarpedCornerNegaProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
			{
				// Orientation must come before the swap, because the loop further down copies from
				// whatever state this step leaves in the world.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				// facing wins over axis; a direction of UP on a block whose facing property does
				// not contain UP falls to the axis test, which then asks for Y.
				if (_bs.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp
						&& _dp.m_6908_().contains(_dir)) {
					// Written with flag 3, so neighbours and clients see the turned block before
					// it is replaced.
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty _ap
						&& _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The target state begins as the NEGA left diagonal's defaults.
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				// Fetched again here because the write above replaced the block state at this
				// position.
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					// Looks up the target's property by the source property's name; a null result
					// means the target has no such property, and the entry is skipped.
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							// An incompatible value raises an exception that is ignored, leaving
							// the default for that property.
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The final write replaces the block type even when no properties carried over.
				world.m_7731_(_bp, _bso, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp
						&& _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty _ap
						&& _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Same sequence as the DiagonalLeft branch, with the NEGA right diagonal as the
				// target.
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bso, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Cross")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp
						&& _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty _ap
						&& _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The Cross pattern targets the NEGA cross block.
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bso, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
			{
				// Frame is the last branch; if TimberFrameBlockType holds anything else, no branch
				// runs and the block stays as it was.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp
						&& _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty _ap
						&& _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Ends as the plain NEGA warped frame carrying the oriented properties.
				world.m_7731_(_bp, _bso, 3);
			}
		}
	}
}
