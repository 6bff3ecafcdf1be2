/*
 * Swaps the oak timber frame at a block position for another oak pattern, chosen by the entity's
 * TimberFrameBlockType player variable. When the block already is a left or right diagonal and the
 * choice is also diagonal, the work passes to PatternChangeOakCornerBaseProcedure instead.
 * Otherwise each of the four recognised choices runs the same two steps. First the existing block
 * is turned to the direction DirectionReturnProcedure gives for the entity. Then the block is
 * replaced by the target block's default state, with every property whose name matches copied
 * across. A choice other than "DiagonalLeft", "DiagonalRight", "Cross" or "Frame" leaves the world
 * unchanged.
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

public class PatternChangeOakBaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no player variable to read the chosen pattern from, so
		// nothing is read or written.
		if (entity == null)
			return;
		// A diagonal block changed to a diagonal pattern is handled as a corner piece
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get()) && (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
				|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight"))) {
			// The corner procedure receives the same arguments, and none of the direct-swap
			// branches below run in this case.
			PatternChangeOakCornerBaseProcedure.execute(world, x, y, z, entity);
		} else {
			// The capability lookup falls back to a fresh PlayerVariables when the entity has
			// none, so an entity without it still reaches these string comparisons with that
			// object's value.
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")) {
				{
					// Step one rotates the block in place. A "facing" property takes the direction
					// only if it lists that direction among its allowed values; failing that, an
					// "axis" property takes the direction's axis, e.g. EAST becomes X. A block
					// with neither property is left as it is.
					Direction _dir = DirectionReturnProcedure.execute(entity);
					// The (int) cast truncates toward zero, so x = -3.7 gives -3, not -4; every
					// position in this method is built the same way.
					BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						// Flag 3 both notifies neighbouring blocks and sends the change to
						// clients.
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
				}
				{
					// This step must run after the rotation because it re-reads the block at the
					// position and so copies the freshly written facing or axis onto the new
					// block. For example, an old state facing north, rotated to east, becomes a
					// left diagonal facing east.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Each property of the old state is looked up by name on the target block;
					// names the target lacks come back null and are skipped.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs1.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs1.m_61143_(_property) != null)
							try {
								// The update throws when the target's property of that name cannot
								// hold the old value, and the empty catch then keeps the target's
								// default for it.
								_bs1 = _bs1.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The replacement uses the same flag 3 as the rotation, so the position is
					// written twice in a row.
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
					// These are the same two steps as the left diagonal branch, with the right
					// diagonal as target. A block that is not a diagonal at all, such as a plain
					// frame, lands here when "DiagonalRight" is chosen.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get()).m_49966_();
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
					// Any current block reaches the cross target when "Cross" is chosen, including
					// a diagonal one, since the corner hand-off above covers only diagonal
					// choices.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS.get()).m_49966_();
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
					// Choosing "Frame" on a block that already is the plain frame still rewrites
					// it, with its properties copied back unchanged apart from the rotation.
					BlockState _bs1 = (TimberFramesModBlocks.OAK_TIMBER_FRAME.get()).m_49966_();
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
			}
		}
	}
}
