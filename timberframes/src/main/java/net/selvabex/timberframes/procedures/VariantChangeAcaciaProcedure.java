/*
 * Swaps an acacia timber-frame block at the given coordinates between its plain form and its NEGA
 * form, choosing the direction from the KnifeVariant string stored in the entity's
 * player-variables capability. With "Base", any of five NEGA blocks becomes its matching plain
 * block, and with "Nega" the reverse happens. Each swap builds the target block's default state,
 * copies across every property the target also has, then writes that state back at the same
 * position. Any other block, or any other KnifeVariant value, leaves the world unchanged.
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

public class VariantChangeAcaciaProcedure {
	/**
	 * The coordinates are cast to int, which truncates toward zero, so x = -0.5 addresses block
	 * column 0 rather than -1. A null entity returns before any world access.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity has no player-variables capability, orElse supplies a freshly built
		// PlayerVariables, so the check reads that object's KnifeVariant. The equals test is
		// case-sensitive, so "base" matches neither branch.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Base")) {
			// Blocks are compared by identity against the registry entries, and only the first
			// matching branch runs, so one call swaps at most one block.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_NEGA.get()) {
				{
					// Each branch rebuilds the position from the raw doubles, so the position
					// written is the same one that was tested.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The swap starts from the target block's default state, so any property not
					// copied below keeps its default value.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME.get().m_49966_();
					// The state is read again here rather than reused from the branch test; the
					// value is the same because nothing changes in between.
					BlockState _oldState = world.m_8055_(_bp);
					// Each property/value pair of the old state is carried over to the new one if
					// the target block has a matching property.
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						// The target property is found by the old property's m_61708_ value, not
						// by object identity, so two separate Property objects that share that
						// value are treated as the same property.
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						// A null result means the target has no such property, and that pair is
						// skipped.
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								// The raw Comparable cast defers type checking to m_61124_. If the
								// target rejects the value, the exception is swallowed and that
								// one property stays at its default, while the remaining pairs are
								// still copied.
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					// The state is written only once, after all properties are merged, rather than
					// once for each property.
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA
					.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Same property-preserving swap as above, here from the left-diagonal NEGA
					// block to the plain left-diagonal block.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA
					.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Right-diagonal NEGA becomes plain right-diagonal, with properties carried
					// over by the same loop.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS_NEGA.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Cross NEGA becomes plain cross, with properties carried over by the same
					// loop.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA
					.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Diagonal-corner NEGA becomes plain diagonal-corner. It is the last "Base"
					// case, so any other block falls through with no change.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Nega")) {
			// The "Nega" branch mirrors the "Base" branch with source and target swapped. A block
			// that is already NEGA matches nothing here and stays as it is, so repeating the call
			// with the same variant has no further effect.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Plain frame becomes frame NEGA, keeping each property the two blocks share.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_NEGA.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT
					.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Plain left-diagonal becomes left-diagonal NEGA.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT
					.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Plain right-diagonal becomes right-diagonal NEGA.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Plain cross becomes cross NEGA.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_bp, _newState, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Plain diagonal-corner becomes diagonal-corner NEGA. It is the last case, so
					// any other block at this position is left untouched.
					BlockState _newState = TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
					BlockState _oldState = world.m_8055_(_bp);
					for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = _oldState.m_61148_().entrySet().iterator(); it.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> _old = it.next();
						Property _np = _newState.m_60734_().m_49965_().m_61081_(_old.getKey().m_61708_());
						if (_np != null && _newState.m_61143_(_np) != null) {
							try {
								_newState = _newState.m_61124_(_np, (Comparable) _old.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					// As in every branch, the merged state is written once, at the position that
					// was tested.
					world.m_7731_(_bp, _newState, 3);
				}
			}
		}
	}
}
