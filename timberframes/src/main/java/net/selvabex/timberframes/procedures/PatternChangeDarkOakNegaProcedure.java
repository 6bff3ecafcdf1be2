/*
 * Swaps the dark oak "nega" timber frame block at a position for the nega block matching the
 * pattern a player has picked, carrying over its direction and shared state values. The pick is
 * the TimberFrameBlockType string held in the entity's player-variables capability, or in a new
 * default PlayerVariables when none is attached. When a left or right nega diagonal is already
 * placed and a diagonal is picked, PatternChangeDarkOakCornerNegaProcedure takes over. Every other
 * recognised pick first reorients the existing block, then replaces it with the chosen nega block
 * built from that reoriented state.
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

public class PatternChangeDarkOakNegaProcedure {
	/**
	 * A null entity ends the call before anything is read or written. The (int) casts keep only
	 * the whole part of each coordinate, toward zero: 3.9 becomes 3 and -5.5 becomes -5.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the two nega diagonal blocks trigger this hand-off. A different block in place with
		// a diagonal picked goes on to the DiagonalLeft or DiagonalRight branch below instead.
		if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
				|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
				&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
						|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
								.equals("DiagonalRight"))) {
			PatternChangeDarkOakCornerNegaProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("DiagonalLeft"))) {
			{
				// The direction is applied to "facing" when that property exists and lists it. If
				// not, it goes to "axis" through the value m_122434_ returns. If neither fits, the
				// world is not written in this step.
				Direction _dir = (DirectionReturnProcedure.execute(entity));
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
				else {
					// This fallback also runs when "facing" exists but cannot hold the direction.
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
				}
			}
			{
				// The old state is read after the orientation write, so it already holds the new
				// direction. Each of its properties is copied onto the target's m_49966_ state
				// when the target declares a property of the same name.
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Lookup is by the name m_61708_ gives, so properties of two different blocks
					// can be paired. A name the target lacks yields null and is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// If the value does not fit the target property, the exception is
							// dropped, and that property stays at its starting value.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// A single write puts the rebuilt nega block in place of the reoriented one.
				world.m_7731_(_pos, _bs, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType
				.equals("DiagonalRight"))) {
			{
				// Same orientation-then-replacement pair, targeting the right nega diagonal.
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
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()).m_49966_();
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
				// Cross pick: the block is turned first, then rebuilt as the nega cross block.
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
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS_NEGA.get()).m_49966_();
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
				// Frame pick turns the block and rebuilds it as the plain nega frame. Picks
				// outside the four names reach the end without any change.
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
				BlockState _bs = (TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_NEGA.get()).m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// This last write leaves the frame block's final state, after the orientation step
				// has already been carried over.
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
