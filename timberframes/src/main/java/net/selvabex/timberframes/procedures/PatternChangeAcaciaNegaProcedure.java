/*
 * Does the same job as the base acacia pattern changer but works on the "_NEGA" family of acacia
 * timber-frame blocks. The pattern comes from the entity's TimberFrameBlockType in the
 * player-variables capability. A NEGA left or right diagonal block combined with a diagonal
 * selection is passed to PatternChangeAcaciaCornerNegaProcedure. For "DiagonalLeft",
 * "DiagonalRight", "Cross" or "Frame", the block is first turned toward the direction from
 * DirectionReturnProcedure. It is then replaced with the default state of the matching NEGA block,
 * with properties copied by name. Unknown selections change nothing.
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
 * Keeps no fields, and the capability is queried again for each string comparison.
 */
public class PatternChangeAcaciaNegaProcedure {
	/**
	 * Returns at once for a null entity. The double coordinates are truncated to int, so y = 64.5
	 * addresses row 64.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the NEGA diagonals count here. A non-NEGA diagonal at the position does not trigger
		// the corner handoff, and neither does a "Cross" or "Frame" selection.
		if (((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()
				|| (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
				&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")
						|| entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalRight"))) {
			// The corner procedure takes over completely, so no orientation or replacement step
			// runs in this file for that case.
			PatternChangeAcaciaCornerNegaProcedure.execute(world, x, y, z, entity);
		} else {
			// Without the capability, a new default PlayerVariables is used, so the outcome then
			// rests on that object's default TimberFrameBlockType.
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType.equals("DiagonalLeft")) {
				// The direction from DirectionReturnProcedure is used twice: directly for
				// "facing", or as its axis for "axis".
				Direction sourceDirection = DirectionReturnProcedure.execute(entity);
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState currentState = world.m_8055_(pos);

				// Get the block's facing property and update it
				Property<?> facingProperty = currentState.m_60734_().m_49965_().m_61081_("facing");
				// Requires a "facing" property of type DirectionProperty that allows this
				// direction. A block with such a property that does not list the direction falls
				// through to the axis attempt.
				if (facingProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(sourceDirection)) {
					world.m_7731_(pos, currentState.m_61124_(directionProperty, sourceDirection), 3);
				} else {
					// Otherwise try the axis property
					Property<?> axisProperty = currentState.m_60734_().m_49965_().m_61081_("axis");
					// The axis is applied only when an EnumProperty named "axis" exists and allows
					// it. With neither property usable, the block is left unrotated.
					if (axisProperty instanceof EnumProperty enumProperty) {
						Direction.Axis targetAxis = sourceDirection.m_122434_();
						if (enumProperty.m_6908_().contains(targetAxis)) {
							world.m_7731_(pos, currentState.m_61124_(enumProperty, targetAxis), 3);
						}
					}
				}
				// The block is re-read after the rotation write so the copied values include the
				// new orientation. Reading before that write would lose it.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				// Properties are matched by name against the target block's definition, and names
				// the target lacks are skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							// A failure while setting a value is caught and ignored, leaving the
							// target default for that one property.
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Replaces the block in one write, using the same flag value 3 as the rotation
				// writes.
				world.m_7731_(blockPos, newState, 3);
			} else {
				// Mirrors the left-diagonal branch, targeting the acacia right-diagonal NEGA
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
					BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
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
					// Mirrors the branches above, targeting the acacia cross NEGA block, whatever
					// block currently occupies the position.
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
						BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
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
						// The final recognised name, which targets the plain acacia NEGA frame.
						// Any other string ends the method with no writes.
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
							BlockState newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_NEGA.get().m_49966_();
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
							// The rotation written earlier reaches this state only through the
							// copy loop, since the whole state is replaced here.
							world.m_7731_(blockPos, newState, 3);
						}
					}
				}
			}
		}
	}
}
