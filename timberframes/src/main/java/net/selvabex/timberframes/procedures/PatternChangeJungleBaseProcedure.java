/*
 * Swaps the block at a position to the jungle timber-frame variant chosen in the entity's
 * player-variables capability, or passes diagonal-on-diagonal cases to
 * PatternChangeJungleCornerBaseProcedure. Each type it accepts (DiagonalLeft, DiagonalRight,
 * Cross, Frame) runs the same two steps. First it writes a copy of the current state, turned
 * toward the direction DirectionReturnProcedure returns. Then it takes the target block's default
 * state, copies every same-named property from the state now in the world, and writes that. The
 * second step reads the world again, so it depends on the first step's write.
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
 * Procedure for changing Jungle Timber Frame and related blocks from one type to another.
 * Updates the block at the specified position based on the player's selected TimberFrameBlockType.
 */
public class PatternChangeJungleBaseProcedure {
	/**
	 * Executes the block pattern change operation.
	 * A diagonal block targeted with a diagonal type is handed to the corner procedure;
	 * otherwise the block is replaced by the selected variant while preserving its state properties.
	 *
	 * @param world The level accessor
	 * @param x The x-coordinate of the target position
	 * @param y The y-coordinate of the target position
	 * @param z The z-coordinate of the target position
	 * @param entity The entity performing the pattern change (typically a player)
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read, so nothing changes.
		if (entity == null)
			return;
		// Only the two non-NEGA jungle diagonal blocks qualify here. The double-to-int casts
		// truncate toward zero, so x = -0.5 targets column 0, not -1.
		if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
			// If the capability is absent, a fresh PlayerVariables is used and its
			// TimberFrameBlockType is compared instead.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")
					|| (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
				PatternChangeJungleCornerBaseProcedure.execute(world, x, y, z, entity);
				// This return stops the DiagonalLeft or DiagonalRight branch below from also
				// replacing the block, since it would match the same type.
				return;
			}
		}
		// Types are compared with exact, case-sensitive equals, and a value matching none of the
		// four strings leaves the block untouched. These branches do not check the target block,
		// so any block at the position is replaced.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
			{ // Set block rotation property based on player's facing direction
				Direction _dir = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The facing is set only if the block has a DirectionProperty named facing whose
				// allowed values include _dir; otherwise the axis property is tried.
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					// For blocks with an axis EnumProperty, the axis is set to _dir.m_122434_() if
					// that value is allowed. With neither property, this step makes no write.
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{ // Replace block while preserving state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT.get()).m_49966_();
				// The state is read after the rotation write so the new facing or axis is among
				// the copied values; using the earlier _bs would lose it.
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) _iterator.next();
					// Properties are matched by name through m_61708_, so an old property finds
					// its counterpart on the new block even when they are different objects. Names
					// the new block lacks give null and are skipped.
					Property _property = _newState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _newState.m_61143_(_property) != null)
						try {
							// If the new property rejects a value, the exception is swallowed and
							// that property stays at its default. For example, an old facing=north
							// is copied when the new block also has facing; an old property with
							// no same-named one is dropped.
							_newState = _newState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				// This single write places the new block: its default state plus every value
				// copied.
				world.m_7731_(_bp, _newState, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
			{ // Set block rotation property based on player's facing direction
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
			{ // Replace block while preserving state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// These are the same two steps as the DiagonalLeft branch; only the target block
				// differs.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT.get()).m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator.hasNext();) {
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
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Cross")) {
			{ // Set block rotation property based on player's facing direction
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
			{ // Replace block while preserving state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// This sets the Cross target; the rotation and property copy match the branches
				// above.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS.get()).m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator.hasNext();) {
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
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
			{ // Set block rotation property based on player's facing direction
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
			{ // Replace block while preserving state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Frame is the last type tried, and no else follows, so any other type falls
				// through with no change.
				BlockState _newState = (TimberFramesModBlocks.JUNGLE_TIMBER_FRAME.get()).m_49966_();
				BlockState _oldState = world.m_8055_(_bp);
				for (Iterator _iterator = _oldState.m_61148_().entrySet().iterator(); _iterator.hasNext();) {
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
		}
	}
}
