/*
 * Swaps the spruce timber frame block at one position between a plain form and a NEGA form. The
 * direction depends on the KnifeVariant string stored in the entity's player-variables capability.
 * The value "Base" turns each of five NEGA blocks into its plain partner, "Nega" does the reverse,
 * and any other value leaves the world unchanged. Every swap builds the new state from the target
 * block's m_49966_ state. It then copies over each property value the old state shares with the
 * target by key, and writes the result back at the same position.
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

public class VariantChangeSpruceProcedure {
	/**
	 * x, y and z are world coordinates as doubles, and entity is the one whose KnifeVariant
	 * selects the direction; nothing is returned, the only effect is the block write.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no variant to read, so nothing is changed.
		if (entity == null)
			return;
		// If the entity lacks the capability, a fresh PlayerVariables object stands in. The lookup
		// is repeated in the else branch, so "Base" is tested first and "Nega" only when that
		// fails.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant
				.equals("Base")) {
			// The if/else chain tests the current block against each NEGA block in turn; at most
			// one branch matches, and a block outside the five pairs falls through untouched.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_NEGA.get()) {
				{
					// The casts truncate toward zero, so x = -2.7 gives -2 while 2.7 gives 2; the
					// same position is used for both the read and the write.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The target block's m_49966_ state is the base that old values are copied
					// onto.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					// Each property of the old state is looked up on the target block through
					// m_61081_ by its m_61708_ key. A key the target does not have yields null and
					// is skipped, so that property is lost rather than copied.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// Each m_61124_ call returns a new state, so _bs must be
								// reassigned; a value the target rejects throws, is caught, and
								// leaves that property at its base value.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The write replaces the block at pos with the rebuilt state, using flag value
					// 3 for every swap in this method.
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The left-diagonal pair follows the same copy-and-write steps, only with a
					// different target block.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The right-diagonal pair follows the same steps.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The cross pair follows the same steps.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The corner pair is the last one checked in the "Base" direction.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant
				.equals("Nega")) {
			// The "Nega" chain mirrors the one above with the two blocks of each pair swapped, so
			// applying "Nega" and then "Base" returns the plain block with the shared property
			// values kept.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
					.m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The NEGA block's m_49966_ state is now the target that the plain block's
					// values are copied onto.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_NEGA.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
					.m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The left-diagonal becomes its NEGA form by the same copy loop.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
					.m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The right-diagonal becomes its NEGA form.
					BlockState _bs = (TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get())
							.m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
					.m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The cross becomes its NEGA form.
					BlockState _bs = TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
					.m_60734_() == TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					// The corner becomes its NEGA form; a plain block outside these five is left
					// as it is.
					BlockState _bs = (TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get())
							.m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// This is the last write in the method, with the same flag as every other
					// branch.
					world.m_7731_(pos, _bs, 3);
				}
			}
		}
	}
}
