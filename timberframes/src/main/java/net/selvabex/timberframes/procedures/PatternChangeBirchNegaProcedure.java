/*
 * Turns the block at the given spot into one of four Nega birch timber-frame patterns, taking the
 * pattern from the player's TimberFrameBlockType and the orientation from
 * DirectionReturnProcedure. A block that is already a Nega left or right diagonal, when asked for
 * either diagonal, is handed whole to PatternChangeBirchCornerNegaProcedure. Otherwise each branch
 * first writes a rotated state at the position. It then rebuilds that state on the chosen Nega
 * block's default state, copying each property whose name and value the new block accepts. The
 * branch layout matches PatternChangeBirchBaseProcedure and differs only in the blocks it tests
 * and places.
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

public class PatternChangeBirchNegaProcedure {
	/**
	 * The (int) casts truncate toward zero, so a fractional negative coordinate such as -1.2 lands
	 * on block -1, not -2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so the method returns before touching the
		// world.
		if (entity == null)
			return;
		// a diagonal block switched to a diagonal pattern is handled by the corner procedure
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
				&& ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
				|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight"))) {
			// Nothing else runs on this path; any rotation or swap is left to the corner
			// procedure.
			PatternChangeBirchCornerNegaProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
			{
				// This direction drives only the rotation. The pattern itself comes from the
				// capability test above.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The facing value is written only if the property lists _dir among its allowed
				// values. If it does not, or the property is absent, control falls to the axis
				// check.
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// If no axis property exists either, or its values exclude the direction's
					// axis, no rotation is written and the swap below proceeds with the old
					// orientation.
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			{
				// carry the current state's properties over to the new block
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The new state starts from the Nega left diagonal's default, so any property the
				// old block lacks keeps that default.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				// The state is fetched again because the rotation step may have just replaced it.
				// Using _bs from above would drop the new facing.
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
					// Lookup is by property name, so a same-named property on the target block
					// receives the old value even though it is a different Property object.
					Property _propertyNew = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					// Both the lookup result and the target's current value must be non-null
					// before any value is written.
					if (_propertyNew != null && _bsn.m_61143_(_propertyNew) != null) {
						try {
							// A value outside the target property's allowed set throws. The catch
							// skips it, keeping the default for just that property.
							_bsn = (BlockState) _bsn.m_61124_(_propertyNew, _entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// This single write replaces whatever block was there with the rebuilt Nega left
				// diagonal.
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
				// It targets the Nega right diagonal; otherwise this matches the left-diagonal
				// copy.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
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
				// The Cross branch applies whatever the current block is, including Nega
				// diagonals, since only the first branch tests the block.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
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
				// The Frame pattern maps to the plain Nega frame block.
				BlockState _bsn = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_NEGA.get().m_49966_();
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
				// If the pattern value matched none of the four strings, no branch ran and the
				// world is unchanged.
				world.m_7731_(_bp, _bsn, 3);
			}
		}
	}
}
