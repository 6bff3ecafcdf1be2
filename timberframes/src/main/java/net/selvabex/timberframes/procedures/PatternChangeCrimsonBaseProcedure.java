/*
 * Swaps the block at the given coordinates between crimson timber frame variants, chosen by the
 * TimberFrameBlockType string in the entity's player-variables capability. The block is first
 * turned toward the direction returned by DirectionReturnProcedure. A new variant is then built
 * from its default state, takes over every same-named property of the turned block, and is written
 * back. When the block is already a crimson diagonal and the chosen type is also a diagonal, the
 * work passes to PatternChangeCrimsonCornerBaseProcedure instead.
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

public class PatternChangeCrimsonBaseProcedure {
	/**
	 * Coordinates are cast with (int), which truncates toward zero, so x = -1.7 addresses block -1
	 * rather than -2. Each capability read falls back to a fresh PlayerVariables when the entity
	 * has none.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Replacement runs unless two things both hold: the block is the crimson left or right
		// diagonal, and the type is "DiagonalLeft" or "DiagonalRight". Example: a plain
		// CRIMSON_TIMBER_FRAME with type "Cross" takes this branch, while a left diagonal with
		// type "DiagonalRight" goes to the corner procedure. A type matching none of the four
		// strings below changes nothing.
		if (!(world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT.get())
				|| !((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
						|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight"))) {
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
				{
					// Turning happens before the swap so that the property copy below carries the
					// new facing or axis into the replacement block.
					Direction _dir = DirectionReturnProcedure.execute(entity);
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					// The "facing" property is set only when it is a DirectionProperty whose
					// allowed values include the direction. Otherwise the axis attempt runs.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, (BlockState) _bs.m_61124_(_dp, _dir), 3);
					else {
						// Fallback for blocks without a usable facing: the value derived from the
						// direction by m_122434_ is set only if the "axis" EnumProperty lists it.
						// If neither property fits, the state stays as it was.
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The target variant starts from its default state. The state at the position
					// is re-read after the turning write, so the copy sees the new orientation.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Properties are matched by name. Any property the old block has but the
					// target lacks is dropped, and target properties absent from the old block
					// keep their defaults.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _nbs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _nbs.m_61143_(_property) != null)
							try {
								// Any exception from setting a value is swallowed, leaving that
								// property at its default while the loop carries on with the rest.
								_nbs = _nbs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 is passed here as in the turning step, and the block is replaced even
					// if it was already the target variant.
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
					// Same turn-then-copy sequence, with the right diagonal as the target.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT.get()).m_49966_();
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
					// "Cross" selects the crimson cross block.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS.get()).m_49966_();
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
					// "Frame" maps to the plain CRIMSON_TIMBER_FRAME block.
					BlockState _nbs = ((Block) TimberFramesModBlocks.CRIMSON_TIMBER_FRAME.get()).m_49966_();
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
			// Reached only for a crimson diagonal block with a diagonal type, so
			// diagonal-to-diagonal changes, turning included, are left to the corner procedure.
			PatternChangeCrimsonCornerBaseProcedure.execute(world, x, y, z, entity);
		}
	}
}
