/*
 * Performs the same variant swap over the crimson NEGA blocks. The player-variables type string
 * picks one of four NEGA blocks, and the current block is turned toward the direction from
 * DirectionReturnProcedure. A fresh default state of the chosen block then inherits every property
 * whose name it shares with the turned block and is written back. A NEGA diagonal block paired
 * with a diagonal type is handed to PatternChangeCrimsonCornerNegaProcedure.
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

public class PatternChangeCrimsonNegaProcedure {
	/**
	 * A null entity ends the call with no change. The capability is fetched again for each test,
	 * so every branch sees a default PlayerVariables when the entity carries no capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The swap branch is taken when the block is not one of the two NEGA diagonals, or when
		// the type is neither diagonal string. Example: CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA
		// with "DiagonalLeft" fails both tests and goes to the corner call, while the same block
		// with "Frame" is swapped to CRIMSON_TIMBER_FRAME_NEGA.
		if (!(world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
				|| !((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
						|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight"))) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
				{
					// The direction comes from the entity alone; the block's current orientation
					// does not influence it.
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					// If the block has no property named "facing", or its DirectionProperty does
					// not list the direction, the axis attempt below runs instead.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						// No write happens here when the "axis" property is missing or rejects the
						// value from _dir.m_122434_(). The copy step then inherits the block's
						// existing orientation.
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// _bso is read after the possible turning write, so any orientation set above
					// reaches the new block through the copy loop.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// The lookup is by property name on the target block. A null result means
						// the target has no such property, and the old value is discarded.
						Property _property = _nbs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _nbs.m_61143_(_property) != null)
							try {
								// Failures while setting a value are caught and ignored per
								// property, so one incompatible value does not stop the remaining
								// copies.
								_nbs = _nbs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// This write uses flag 3, the same as the turning write, so the position
					// receives two writes in one call when turning succeeded.
					world.m_7731_(_bp, _nbs, 3);
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// "DiagonalRight" targets the right NEGA diagonal through the identical
					// turn-and-copy steps.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _nbs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _nbs.m_61143_(_property) != null)
							try {
								_nbs = _nbs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _nbs, 3);
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Cross")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// "Cross" selects the NEGA cross block.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _nbs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _nbs.m_61143_(_property) != null)
							try {
								_nbs = _nbs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _nbs, 3);
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
				{
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// "Frame" selects the plain NEGA frame block.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_NEGA.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _nbs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _nbs.m_61143_(_property) != null)
							try {
								_nbs = _nbs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _nbs, 3);
				}
			}
		} else {
			// Only a NEGA diagonal block with a diagonal type reaches here; the whole operation,
			// turning included, is left to the corner procedure.
			PatternChangeCrimsonCornerNegaProcedure.execute(world, x, y, z, entity);
		}
	}
}
