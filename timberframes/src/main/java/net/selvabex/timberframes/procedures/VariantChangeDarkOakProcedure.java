/*
 * Swaps a dark oak timber frame block in place between its plain and nega forms. The direction
 * comes from the KnifeVariant string stored in the entity's player-variables capability. The
 * single static execute method reads the block at the truncated coordinates and compares it
 * against five base/nega pairs from TimberFramesModBlocks. On a match it writes the partner
 * block's default state, with matching property values copied across. The Base branch only turns
 * nega blocks into base ones and the Nega branch only the reverse, so any other block or knife
 * value changes nothing.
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
 * Holds no fields; every call works only from its arguments and the world it is given.
 */
public class VariantChangeDarkOakProcedure {
	// Swaps the dark oak frame at the position to its base or nega variant, depending on the player's knife variant,
	// keeping every block state property the new block shares with the old one.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the capability lookup, so no block is read or
		// changed.
		if (entity == null)
			return;
		// If the entity lacks the capability, orElse supplies a freshly built PlayerVariables and
		// that object's KnifeVariant is compared instead. The match is case-sensitive, so a value
		// such as "base" selects neither branch.
		if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant.equals("Base")) {
			// Each test re-reads the block at the same position. The coordinates go through an int
			// cast, which truncates toward zero: x = 4.9 becomes 4, and x = -2.7 becomes -2 rather
			// than -3.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Starting from the target block's default state means any property the old state
				// lacks keeps the target's default value.
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				// Walks every property/value pair of the old state. Each pair is matched on the
				// new block's state definition by the key's m_61708_ value rather than by the
				// property object itself, so two different blocks can share a setting.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					// The raw Property type lets the wildcard-typed value be passed to m_61124_
					// after a plain Comparable cast.
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// A null lookup means the new block has no property under that key, and the
					// pair is skipped.
					if (property != null && newState.m_61143_(property) != null) {
						// Any exception thrown while setting the value is discarded. newState then
						// keeps its previous value for that property and the loop moves on to the
						// next pair.
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The state is written once, after all pairs are copied, so no partly copied state
				// reaches the world.
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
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
		} else if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant.equals("Nega")) {
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME.get()) {
				// The plain frame and its nega form are treated like the diagonal and cross pairs,
				// with the same property copy.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState newState = TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				BlockState oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Same single write as in the Base branch. Running the Nega branch twice on one
				// block changes it only the first time, because the second read finds the nega
				// block, which matches no test here.
				world.m_7731_(blockPos, newState, 3);
			}
		}
	}
}
