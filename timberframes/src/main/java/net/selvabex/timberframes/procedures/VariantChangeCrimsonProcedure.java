/*
 * Toggles a crimson timber frame block between its plain and "nega" forms, depending on the
 * KnifeVariant string stored in the entity's player-variables capability. "Base" turns any of five
 * nega shapes into the matching plain shape, and "Nega" does the reverse. The shapes are frame,
 * diagonal left, diagonal right, cross and diagonal corner. Each swap starts from the target
 * block's default state and copies in every property value from the current state whose name the
 * target also defines, then writes the result back at the same position. Any other block, or any
 * other variant string, leaves the world unchanged.
 */
package net.selvabex.timberframes.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Holds no state; its only member is the static execute entry point, so calls are independent of
 * each other.
 */
public class VariantChangeCrimsonProcedure {
	// Swaps a crimson timber frame between its base and nega form according to the player's knife variant,
	// carrying over every block state property the target block also has.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no capability to read the knife variant from, so nothing
		// changes.
		if (entity == null)
			return;
		// If the capability is absent, a freshly built PlayerVariables is used in its place. The
		// comparison is case-sensitive, so "base" or "BASE" falls through to the Nega test and
		// then does nothing.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Base")) {
			// The coordinates are cast to int, which truncates toward zero, so x = -3.7 becomes
			// -3, not -4. The same block lookup is repeated for each else-if until one of the five
			// nega blocks matches.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Starting from the target's default state means any property the old block has
				// but the new one lacks is dropped, and any property only the new one has keeps
				// its default.
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				// Copies state property by property; the order of entries does not matter because
				// each step sets a different property.
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					// The target's own property object is looked up by the source property's name.
					// Two blocks can define distinct Property instances with the same name, and
					// setting a value requires the instance that belongs to the target block.
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// A null result means the target has no property of that name, so the entry is
					// skipped.
					if (property != null && newState.m_61143_(property) != null) {
						try {
							// The raw Comparable cast lets the copied value be set without
							// matching generic types. If the target property does not allow that
							// value, the exception is swallowed and the property keeps its
							// default. For example, a value present only on the old block's
							// version of the property would be lost.
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Writes the rebuilt state at the same position the old state was read from.
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				// Same procedure as the plain frame branch, mapping diagonal left nega to diagonal
				// left.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				// Maps diagonal right nega to diagonal right with the same property copy.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS_NEGA.get()) {
				// Maps cross nega to cross.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				// Maps diagonal corner nega to diagonal corner. If none of the five nega blocks is
				// found, the Base branch ends without changes.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Nega")) {
			// Mirror of the Base branch: each plain shape is mapped to its nega counterpart, with
			// the same name-based property copy.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// As in the Base branch, values rejected by the nega block leave that property at
				// its default.
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Plain diagonal left becomes diagonal left nega.
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Plain diagonal right becomes diagonal right nega.
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Plain cross becomes cross nega.
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Plain diagonal corner becomes diagonal corner nega. Blocks already in nega form
				// match none of these tests and stay as they are.
				BlockState newState = TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				BlockState currentState = world.m_8055_(blockPos);
				for (Iterator<?> iterator = currentState.m_61148_().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Last possible write; calling again with the same variant on the resulting block
				// finds no match, so repeated calls do not flip the block back.
				world.m_7731_(blockPos, newState, 3);
			}
		}
	}
}
