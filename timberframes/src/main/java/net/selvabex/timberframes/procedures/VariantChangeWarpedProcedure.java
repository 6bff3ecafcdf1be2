/*
 * Swaps a warped timber frame block at a position between its plain form and its Nega form. The
 * entity's KnifeVariant player variable picks the direction. With "Base", each of five Nega blocks
 * becomes its plain match; with "Nega", each of five plain blocks becomes its Nega match. Any
 * other block or variant leaves the world untouched. Every branch builds the target block's
 * default state, copies over each old property the target also defines, and writes the result back
 * at the same position.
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

public class VariantChangeWarpedProcedure {
	/**
	 * Coordinates are cast to int, which truncates toward zero: x = -0.5 becomes 0 and x = 2.9
	 * becomes 2, so fractional negative inputs land on a different block than flooring would give.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no player variables to read, so nothing changes.
		if (entity == null)
			return;
		// When the entity lacks the capability, a fresh PlayerVariables supplies the value read
		// here instead of failing, and its default decides the branch.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Base")) {
			// Only the block type is compared, so the current state's property values do not
			// affect which branch runs; the checks are exclusive, so at most one swap happens per
			// call.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// Starting from the target block's default state means any property the old block
				// lacks keeps its default value.
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				// Copies properties from the old state one at a time; the result of each set is
				// assigned back to state, so later passes build on earlier ones.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					// The old property is matched to the target's property through the key that
					// m_61708_ returns, so two distinct property objects can still pair up; a key
					// the target does not recognise gives null and is skipped by the check below.
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							// A value the target property cannot accept throws here; the exception
							// is swallowed, so that property keeps its default and the remaining
							// properties are still copied.
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				// Writes the rebuilt state at the same position with flags 3; the other four Base
				// branches repeat this pattern for the diagonal left, diagonal right, cross and
				// diagonal corner shapes.
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Nega")) {
			// Mirror of the Base branch: each plain warped frame maps to its Nega counterpart,
			// using the same default-state-plus-copied-properties rebuild.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// The same null check and swallowed exception apply here, so the Nega block
					// receives each shared property whose value it accepts and keeps defaults for
					// the rest.
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				BlockState oldstate = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldstate.m_61148_().entrySet()) {
					Property property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && state.m_61143_(property) != null)
						try {
							state = state.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.m_7731_(pos, state, 3);
			}
		}
	}
}
