/*
 * Changes the acacia timber-frame block at a position to the pattern the entity has selected, read
 * as the TimberFrameBlockType string from the player-variables capability. When the block is
 * already a left or right diagonal and the selection is also a diagonal, the work goes to
 * PatternChangeAcaciaCornerBaseProcedure instead. Otherwise the selections "DiagonalLeft",
 * "DiagonalRight", "Cross" and "Frame" each run the same two steps. First the current block is
 * turned toward the direction from DirectionReturnProcedure, then it is replaced by the chosen
 * block's default state with matching properties copied across by name. Any other selection leaves
 * the world unchanged.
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

/**
 * Holds no state of its own, and each call looks up the entity's capability again for every
 * comparison.
 */
public class PatternChangeAcaciaBaseProcedure {
	/**
	 * A null entity returns before the world is read. The coordinates are cast to int, which
	 * truncates toward zero, so x = 12.9 addresses column 12.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The corner handoff needs both conditions: the block at the position is one of the two
		// acacia diagonals, and the selection is one of the two diagonal names. A "Cross"
		// selection on a diagonal block, for example, falls through to the replacement branches
		// below.
		if (((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT.get()
				|| (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT.get())
				&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
						|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight"))) {
			// Nothing else runs after the handoff, so the orientation and property-copy steps
			// below are skipped for this case.
			PatternChangeAcaciaCornerBaseProcedure.execute(world, x, y, z, entity);
		} else {
			// If the entity has no such capability, orElse supplies a fresh PlayerVariables, and
			// its default TimberFrameBlockType decides which branch, if any, runs.
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")) {
				// The direction comes from DirectionReturnProcedure for this entity. It drives
				// both the facing update and, through its axis, the fallback axis update.
				Direction sourceDirection = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState currentState = world.m_8055_(pos);

				// Get the block's facing property and update it
				Property<?> facingProperty = currentState.m_60734_().m_49965_().m_61081_("facing");
				// The direction is written only if the block has a property named "facing" that is
				// a DirectionProperty and whose allowed values include it. Otherwise the axis
				// route is tried.
				if (facingProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(sourceDirection)) {
					world.m_7731_(pos, currentState.m_61124_(directionProperty, sourceDirection), 3);
				} else {
					// Otherwise try the axis property
					Property<?> axisProperty = currentState.m_60734_().m_49965_().m_61081_("axis");
					// Here the property must be named "axis" and be an EnumProperty, and the
					// direction's axis must be one of its allowed values. If neither property
					// fits, nothing is written and the block keeps its orientation.
					if (axisProperty instanceof EnumProperty enumProperty) {
						Direction.Axis targetAxis = sourceDirection.m_122434_();
						if (enumProperty.m_6908_().contains(targetAxis)) {
							world.m_7731_(pos, currentState.m_61124_(enumProperty, targetAxis), 3);
						}
					}
				}
				// The state is read again after the orientation write on purpose. That way
				// oldState already carries the new facing or axis, and the copy loop passes it on
				// to the replacement block.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				// Each property of the old state is looked up by name in the new block's
				// definition. Values are carried over only where the new block has a property of
				// that name, so properties the new block lacks are dropped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							// If setting a copied value throws, the exception is swallowed and
							// that property keeps the new block's default. The rest of the loop
							// still runs.
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// The single write that swaps the block, with the same flag value 3 used for the
				// orientation writes above.
				world.m_7731_(blockPos, newState, 3);
			} else {
				// Same steps as the left diagonal, but the target is the acacia right-diagonal
				// block.
				if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight")) {
					Direction sourceDirection = DirectionReturnProcedure.execute(entity);
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState currentState = world.m_8055_(pos);

					// Get the block's facing property and update it
					Property<?> facingProperty = currentState.m_60734_().m_49965_().m_61081_("facing");
					if (facingProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(sourceDirection)) {
						world.m_7731_(pos, currentState.m_61124_(directionProperty, sourceDirection), 3);
					} else {
						// Otherwise try the axis property
						Property<?> axisProperty = currentState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty enumProperty) {
							Direction.Axis targetAxis = sourceDirection.m_122434_();
							if (enumProperty.m_6908_().contains(targetAxis)) {
								world.m_7731_(pos, currentState.m_61124_(enumProperty, targetAxis), 3);
							}
						}
					}
					BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
					BlockState oldState = world.m_8055_(blockPos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(blockPos, newState, 3);
				} else {
					// Same steps, but the target is the acacia cross block. It is reached for
					// "Cross" whatever block currently sits at the position.
					if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("Cross")) {
						Direction sourceDirection = DirectionReturnProcedure.execute(entity);
						BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
						BlockState currentState = world.m_8055_(pos);

						// Get the block's facing property and update it
						Property<?> facingProperty = currentState.m_60734_().m_49965_().m_61081_("facing");
						if (facingProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(sourceDirection)) {
							world.m_7731_(pos, currentState.m_61124_(directionProperty, sourceDirection), 3);
						} else {
							// Otherwise try the axis property
							Property<?> axisProperty = currentState.m_60734_().m_49965_().m_61081_("axis");
							if (axisProperty instanceof EnumProperty enumProperty) {
								Direction.Axis targetAxis = sourceDirection.m_122434_();
								if (enumProperty.m_6908_().contains(targetAxis)) {
									world.m_7731_(pos, currentState.m_61124_(enumProperty, targetAxis), 3);
								}
							}
						}
						BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
						BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS.get().m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					} else {
						// The last recognised selection, which targets the plain acacia frame. If
						// the string matches none of the four names, the method ends without
						// touching the world.
						if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("Frame")) {
							Direction sourceDirection = DirectionReturnProcedure.execute(entity);
							BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
							BlockState currentState = world.m_8055_(pos);

							// Get the block's facing property and update it
							Property<?> facingProperty = currentState.m_60734_().m_49965_().m_61081_("facing");
							if (facingProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(sourceDirection)) {
								world.m_7731_(pos, currentState.m_61124_(directionProperty, sourceDirection), 3);
							} else {
								// Otherwise try the axis property
								Property<?> axisProperty = currentState.m_60734_().m_49965_().m_61081_("axis");
								if (axisProperty instanceof EnumProperty enumProperty) {
									Direction.Axis targetAxis = sourceDirection.m_122434_();
									if (enumProperty.m_6908_().contains(targetAxis)) {
										world.m_7731_(pos, currentState.m_61124_(enumProperty, targetAxis), 3);
									}
								}
							}
							BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
							BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME.get().m_49966_();
							BlockState oldState = world.m_8055_(blockPos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
								Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && newState.m_61143_(property) != null) {
									try {
										newState = newState.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception ignored) {
									}
								}
							}
							// As in the other branches, any orientation written above survives
							// only through the copy loop, because this write replaces the whole
							// state.
							world.m_7731_(blockPos, newState, 3);
						}
					}
				}
			}
		}
	}
}
