/*
 * Converts one of five oak frame blocks at a given position between its plain and "nega" form,
 * choosing the direction from the acting entity's KnifeVariant player variable. "Base" turns each
 * nega block into its plain counterpart and "Nega" turns each plain block into its nega
 * counterpart. Each conversion builds a new state from the target block, copies over every
 * property the target also defines, and writes that state back at the same position. Any other
 * variant string, or any block outside the five pairs, leaves the world unchanged.
 */
package net.selvabex.timberframes.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Holds no state; every call works only on its arguments and the entity's capability data.
 */
public class VariantChangeOakProcedure {

	/**
	 * The double coordinates are cast with (int), which truncates toward zero, so x = -2.7 reaches
	 * block column -2, not -3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The variant is read from the entity, so a null entity skips the whole conversion.
		if (entity == null)
			return;
		// Swap the oak frame at the position to the knife's variant, carrying over matching block state properties
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant).equals("Base")) {
			// When the entity lacks the capability, orElse falls back to a fresh PlayerVariables,
			// so its default KnifeVariant decides the branch. The block at the position is
			// compared by identity against each registered nega block in turn, and at most one
			// branch runs.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				{
					// Every branch repeats the same copy-and-replace steps and differs only in the
					// source and target blocks.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The copy starts from a state of the target block, so any property that is
					// not carried over keeps that state's value.
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					// The old state's property map supplies each property with its current value,
					// for example a facing or axis setting shared by both blocks.
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						// The target's property is looked up by a key taken from the old property
						// rather than by the property object itself, so a same-keyed property on
						// the other block still matches. Raw types let the value be set without
						// generic type checks.
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// A property the target block does not define gives null here and is
						// skipped, so it is dropped rather than failing.
						if (property != null && newState.m_61143_(property) != null) {
							// If the target rejects the copied value, the exception is caught and
							// that property keeps the target's starting value, while the other
							// properties still copy.
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The finished state replaces the old block only after every property has been
					// applied.
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, newState, 3);
				}
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant).equals("Nega")) {
			// This branch mirrors the one above, matching the plain blocks and producing their
			// nega counterparts.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// Writing the converted state here finishes the left diagonal conversion.
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The right diagonal is written the same way after its properties are copied.
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The cross is written the same way.
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_NEGA.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The plain frame is written the same way.
					world.m_7731_(pos, newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState newState = TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The corner is written the same way, which ends the last of the ten possible
					// conversions.
					world.m_7731_(pos, newState, 3);
				}
			}
		}
	}
}
