/*
 * Turns the block at a position into the NEGA jungle timber-frame block for the type stored in the
 * entity's player-variables capability. If a NEGA diagonal is targeted with a diagonal type, the
 * work goes to PatternChangeJungleCornerNegaProcedure instead. Otherwise each branch writes a
 * state rotated toward DirectionReturnProcedure's direction, then reads the world again. It builds
 * the chosen block's default state with every same-named property copied over and writes that in
 * one final call.
 */
package net.selvabex.timberframes.procedures;

import java.util.Iterator;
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

/**
 * Negative-pattern counterpart of PatternChangeJungleBaseProcedure.
 * Changes the block at the target position into the NEGA variant of the player's selected TimberFrameBlockType.
 */
public class PatternChangeJungleNegaProcedure {

	/**
	 * Callers pass world coordinates as doubles; each is cast to int, truncating toward zero, so y
	 * = 64.9 becomes 64 and x = -1.5 becomes -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		// A null entity returns before any read or write.
		if (entity == null)
			return;

		// Delegate to corner-specific procedure when a diagonal block is targeted with a diagonal type
		if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA
				.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
						.m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
			// Only a DiagonalLeft or DiagonalRight type triggers the hand-off. A Cross or Frame
			// type on a NEGA diagonal falls through and replaces the block like any other.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
					.equals("DiagonalLeft")
					|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
							.equals("DiagonalRight")) {
				PatternChangeJungleCornerNegaProcedure.execute(world, x, y, z, entity);
				// This return is required because the DiagonalLeft or DiagonalRight branch below
				// would otherwise run as well.
				return;
			}
		}
		// Transform to diagonal left variant
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
				.equals("DiagonalLeft")) {
			// Update block rotation to match player's facing direction
			{
				// The direction is computed from the entity once per call and used only for the
				// rotation step.
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The facing is written only when the block defines facing as a DirectionProperty
				// that allows _dir. Otherwise the code tries axis with _dir.m_122434_(), and if
				// neither fits there is no write.
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				// Replace target block while preserving state metadata
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get())
						.m_49966_();
				// This reads the state just written by the rotation step, so its facing or axis is
				// carried onto the new block.
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator
						.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) _iterator.next();
					// The lookup is by property name on the new block's definition. A null result
					// or a null current value skips the entry, leaving the default.
					Property _property = _newState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _newState.m_61143_(_property) != null)
						try {
							// Values the new property refuses throw, and the exception is ignored,
							// so one bad property does not stop the others from copying.
							_newState = _newState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				// Only the fully built state is written. Writing the default state earlier would
				// lose the copied properties until this call.
				world.m_7731_(_bp, _newState, 3);
			}
		// Transform to diagonal right variant
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
				.equals("DiagonalRight")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// This is the right-diagonal NEGA target, with the same rotation and copy steps as
				// above.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
						.m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator
						.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) _iterator.next();
					Property _property = _newState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _newState.m_61143_(_property) != null)
						try {
							_newState = _newState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _newState, 3);
			}
		// Transform to cross variant
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
				.equals("Cross")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// This is the Cross NEGA target; the steps match the diagonal branches.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS_NEGA.get()).m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator
						.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) _iterator.next();
					Property _property = _newState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _newState.m_61143_(_property) != null)
						try {
							_newState = _newState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _newState, 3);
			}
		// Transform to standard frame variant
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
				.equals("Frame")) {
			{
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Frame is the last type checked. A type outside these four strings reaches no
				// branch and leaves the world unchanged.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_NEGA.get()).m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator
						.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) _iterator.next();
					Property _property = _newState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _newState.m_61143_(_property) != null)
						try {
							_newState = _newState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				// This writes the Frame NEGA state with the copied properties.
				world.m_7731_(_bp, _newState, 3);
			}
		}
	}
}
