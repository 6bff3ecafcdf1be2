/*
 * Swaps the block at the given coordinates to one of four birch timber-frame patterns, chosen by
 * the player's TimberFrameBlockType value, after turning it toward a direction from
 * DirectionReturnProcedure. If the block is already a birch left or right diagonal and a diagonal
 * pattern is requested, all work passes to PatternChangeBirchCornerBaseProcedure instead. Every
 * other branch runs the same two steps in order. First it writes a rotated state in place. Then it
 * reads that state back and rebuilds it on the target block's default state, so the new facing or
 * axis survives the swap.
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

public class PatternChangeBirchBaseProcedure {
	/**
	 * Each BlockPos here casts the double coordinates with (int), which truncates toward zero, so
	 * x = -0.5 gives column 0 rather than -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no player variable to read, so nothing changes. Each later test
		// fetches the capability afresh and falls back to a new PlayerVariables when it is absent.
		if (entity == null)
			return;
		// a diagonal block switched to a diagonal pattern is handled by the corner procedure
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT.get())
				&& ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
				|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight"))) {
			// Only the delegated call runs on this path; this method does no rotation or swap
			// itself here.
			PatternChangeBirchCornerBaseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
			{
				// The rotation step changes orientation only, on the block as it stands before the
				// pattern swap.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				// Facing is tried first and is set only when the property allows _dir. If the
				// block has no facing property, or its facing rejects _dir (say a horizontal-only
				// facing given UP), the else tries an axis property instead.
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// The axis comes from _dir, so NORTH and SOUTH give the same result. When
					// neither property fits, the block keeps its orientation and the swap below
					// still happens.
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			{
				// carry the current state's properties over to the new block
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				// The state is read after the rotation write, so the values copied include the
				// facing or axis just set.
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name rather than by object, since the old and new
					// blocks each own their own Property instances. A name the target block lacks
					// returns null and is skipped.
					Property _propertyNew = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_propertyNew != null && _bsn.m_61143_(_propertyNew) != null) {
						// Setting a value the target property does not accept throws; the catch
						// leaves that property at its default and goes on with the rest.
						try {
							_bsn = (BlockState) _bsn.m_61124_(_propertyNew, _entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The rebuilt state is written once, replacing the block with the new pattern.
				world.m_7731_(_bp, _bsn, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// This is the same copy as the left-diagonal branch, but it targets the right
				// diagonal block.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_propertyNew != null && _bsn.m_61143_(_propertyNew) != null) {
						try {
							_bsn = (BlockState) _bsn.m_61124_(_propertyNew, _entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Cross")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The Cross and Frame branches never check the current block, so a diagonal block
				// asked for Cross is rotated and swapped here like any other.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_propertyNew != null && _bsn.m_61143_(_propertyNew) != null) {
						try {
							_bsn = (BlockState) _bsn.m_61124_(_propertyNew, _entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Frame is the last pattern tested; a TimberFrameBlockType matching none of the
				// four tests leaves the block untouched.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
					Property _propertyNew = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_propertyNew != null && _bsn.m_61143_(_propertyNew) != null) {
						try {
							_bsn = (BlockState) _bsn.m_61124_(_propertyNew, _entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bsn, 3);
			}
		}
	}
}
