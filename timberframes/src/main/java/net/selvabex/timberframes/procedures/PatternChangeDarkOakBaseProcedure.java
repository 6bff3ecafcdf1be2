/*
 * Changes the dark oak timber frame block at a position to the pattern a player has picked,
 * keeping its orientation and any state values the new block shares. The pattern is read as a
 * string from the entity's player-variables capability. When the capability is absent, a freshly
 * built PlayerVariables is used instead. If both the placed block and the pick are diagonal,
 * PatternChangeDarkOakCornerBaseProcedure does the work. Otherwise each pattern branch runs two
 * steps in a fixed order: it first turns the current block toward the direction
 * DirectionReturnProcedure returns, then rebuilds the target block from the state now in the
 * world. A pick matching none of the four names changes nothing.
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

public class PatternChangeDarkOakBaseProcedure {
	/**
	 * Returns at once for a null entity, since every branch reads that entity's capability.
	 * Coordinates are cast with (int), which drops the fraction toward zero: 7.0 gives 7 and -2.4
	 * gives -2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This check comes before the plain pattern branches. With a left or right diagonal
		// already in place and either diagonal picked, the DiagonalLeft and DiagonalRight branches
		// below are never reached. For example, a left diagonal with DiagonalRight picked is
		// handed to the other procedure rather than being swapped here.
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get())
				&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
						|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
								.equals("DiagonalRight"))) {
			PatternChangeDarkOakCornerBaseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("DiagonalLeft"))) {
			{
				// Orientation step: the direction is fetched once and applied to a "facing"
				// property if the current block has one that lists it. Otherwise it goes to an
				// "axis" property, using the value m_122434_ gives for that direction. A block
				// with neither property, or whose property does not list the value, is left
				// untouched.
				Direction _dir = (DirectionReturnProcedure.execute(entity));
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
				else {
					// This is also reached when "facing" exists but does not list the direction,
					// so a block can fall through to its axis property.
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
			{
				// Replacement step: starts from the target block's m_49966_ state and copies every
				// property whose name the target also declares. The old state is read from the
				// world again here, after the orientation step wrote to it, so the direction just
				// set is what gets carried over.
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by their name string rather than by the Property
					// object, because the old and new blocks each declare their own. Raw types let
					// the value pass through without knowing its type.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the target property does not accept throws here and is
							// passed over. That property keeps the target's starting value, and
							// the loop goes on with the next entry.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Written once after all copies, so only the finished state lands in the world.
				world.m_7731_(_pos, _bs, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("DiagonalRight"))) {
			{
				// Same two steps as the DiagonalLeft branch, ending on the right diagonal block.
				Direction _dir = (DirectionReturnProcedure.execute(entity));
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("Cross"))) {
			{
				// Cross pick: orientation first, then replacement, in the same order as above.
				Direction _dir = (DirectionReturnProcedure.execute(entity));
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("Frame"))) {
			{
				// Frame pick ends on the plain timber frame block. No branch follows, so any other
				// pick string falls through with no write at all.
				Direction _dir = (DirectionReturnProcedure.execute(entity));
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
