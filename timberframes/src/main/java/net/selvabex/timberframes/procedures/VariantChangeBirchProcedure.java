/*
 * Swaps a birch timber-frame block at the given position between its plain and NEGA forms,
 * depending on the KnifeVariant string in the entity's player-variables capability. With "Base",
 * any of five NEGA birch frames becomes its plain counterpart; with "Nega", the five plain frames
 * go the other way. Each swap starts from the target block's default state, copies over every
 * property the target also declares by name, and writes the result back in place. Other blocks,
 * other variant strings and a null entity leave the world untouched.
 */
package net.selvabex.timberframes.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class VariantChangeBirchProcedure {
	/**
	 * Coordinates arrive as doubles and are truncated by an int cast, which rounds toward zero, so
	 * x = -3.7 addresses column -3, not -4. The block at the position is re-read for every else-if
	 * test rather than cached.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, a fresh PlayerVariables instance is read instead, so
		// its default KnifeVariant decides the mode. The capability is fetched again for the
		// "Nega" test, and a value matching neither string does nothing.
		if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant
				.equals("Base")) {
			// Blocks are compared by identity against the registered block objects. Each pair
			// below maps a NEGA frame to the plain frame with the same shape suffix: plain,
			// diagonal left, diagonal right, cross and diagonal corner.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_NEGA.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// Starting from the default state means any property that is not copied below
				// keeps the target block's default value.
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				// Walks every property/value pair of the old state. For example, if the old block
				// held a property named facing set to north and the target also declares facing,
				// the new state ends up facing north.
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					// The lookup is by property name on the target block, not by the property
					// object, so separately declared properties still match when their names
					// agree. A name the target lacks gives null and is skipped.
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							// Raw casts let a value of unknown type be passed in. If the target
							// property rejects it, such as a value outside its allowed set, the
							// exception is swallowed, that property stays at its default and the
							// loop continues.
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Flag 3 makes the write both trigger block updates and send the change to
				// clients.
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA
					.get()) {
				// Same copy-and-replace steps as the first pair, mapping the left diagonal NEGA
				// frame to the plain left diagonal.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA
					.get()) {
				// Right diagonal NEGA to plain right diagonal, with the same property copy.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS_NEGA.get()) {
				// Cross NEGA to plain cross, with the same property copy.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				// Diagonal corner NEGA to plain diagonal corner, the last Base pair. Any other
				// block falls through with no change.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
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
		} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())
				.KnifeVariant.equals("Nega")) {
			// Reverse direction: plain frames become their NEGA counterparts through the identical
			// copy loop. A Base→Nega→Base round trip keeps every property that both blocks declare
			// by name and accept.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME.get()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				// Plain left diagonal to its NEGA form.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				// Plain right diagonal to its NEGA form.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS.get()) {
				// Plain cross to its NEGA form.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(pos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				// Plain diagonal corner to its NEGA form, the last Nega pair. Unmatched blocks are
				// left as they are.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The same flag-3 write as the other branches, so neighbours and clients see the
				// swap at once.
				world.m_7731_(pos, newState, 3);
			}
		}
	}
}
