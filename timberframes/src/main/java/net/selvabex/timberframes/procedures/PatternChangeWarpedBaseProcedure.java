/*
 * Replaces the block at the given position with one of the warped timber frame blocks, chosen by
 * the pattern string stored in the entity's player-variables capability. If the block is already a
 * warped diagonal and a diagonal pattern is chosen, PatternChangeWarpedCornerBaseProcedure does
 * the work instead. Every other branch runs the same two steps in order. First it turns the
 * existing block toward the Direction from DirectionReturnProcedure. Then it builds the target
 * block's default state, copies each same-named property from the turned block, and writes the
 * result.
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

public class PatternChangeWarpedBaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read, so the block is left as it is.
		if (entity == null)
			return;
		// A diagonal block switched to a diagonal pattern is handled as a corner change
		if (((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT
				.get()
				|| (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT
						.get())
				&& (((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
						|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")))) {
			// This test runs first, so a diagonal block with a diagonal pattern never reaches the
			// plain DiagonalLeft or DiagonalRight branches below; for example a DIAGONAL_LEFT
			// block with DiagonalRight chosen comes here, not to the DiagonalRight swap.
			PatternChangeWarpedCornerBaseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
			{
				// Step one turns the block that is already there, before any swap; the copy loop
				// below reads this turned state, so the new block inherits the direction.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				// A DirectionProperty named facing is tried first; only if it is absent or cannot
				// hold the direction is an EnumProperty named axis tried with the direction's
				// axis, so EAST gives axis X. If neither fits, the block is not turned.
				if (_bs.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty _dp
						&& _dp.m_6908_().contains(_dir)) {
					// Flag 3 both notifies neighbours and sends the change to clients; the block
					// gets a second write in the swap below.
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else if (_bs.m_60734_().m_49965_().m_61081_("axis") instanceof EnumProperty _ap
						&& _ap.m_6908_().contains(_dir.m_122434_())) {
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the target block's default state and overwrites it one property at a
				// time.
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				// Read again after step one, because that write replaced the state held in _bs.
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					// Properties are matched by name only, so a facing value on the old block
					// fills the target's facing property; names the target lacks give null and are
					// skipped, keeping their defaults.
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							// A value the target's property does not allow throws here; the
							// exception is dropped and that property keeps the value it already
							// had.
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Written even if no property was copied, so the block type changes in every case
				// that reaches this branch.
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
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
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
				// Same two steps as the diagonal branches, with the cross block as the target.
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS.get().m_49966_();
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
				// Frame is the last pattern checked; any other stored string matches no branch,
				// and the method returns without writing.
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
				BlockState _bso = TimberFramesModBlocks.WARPED_TIMBER_FRAME.get().m_49966_();
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bsn.m_61148_().entrySet()) {
					Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Leaves the plain warped frame in place, carrying the turned block's matching
				// properties.
				world.m_7731_(_bp, _bso, 3);
			}
		}
	}
}
