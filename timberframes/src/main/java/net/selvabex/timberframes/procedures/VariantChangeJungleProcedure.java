/*
 * Swaps a jungle timber-frame block at a position between its base form and its nega form,
 * choosing the direction from the KnifeVariant string in the entity's player-variables capability.
 * When the variant is "Base", any of five nega shapes is replaced by the matching base shape; when
 * it is "Nega", those five base shapes become their nega counterparts. Each branch builds the
 * target block's default state, copies every property whose name the target also defines, then
 * writes the result back. Other blocks, other variant strings or a null entity leave the world
 * unchanged.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class VariantChangeJungleProcedure {
	/**
	 * Coordinates arrive as doubles and are cast to int, which truncates toward zero, so x = -0.5
	 * lands on block 0 rather than -1; every read and the final write use the same cast, so they
	 * all hit one block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here means no capability lookup and no world change for a null entity.
		if (entity == null)
			return;
		// If the entity has no player-variables capability, a new PlayerVariables object is used
		// instead, so the outcome then depends on its default KnifeVariant. The comparison is
		// exact and case-sensitive; any other string falls through both branches.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Base")) {
			// The block is read again for each else-if test; the tests are mutually exclusive, so
			// at most one replacement happens per call.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_NEGA.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Starting from the target's default state means any property the old block lacks
				// keeps its default value.
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Properties are matched by name against the target block's state definition
				// rather than by object identity, so a property shared by name carries over even
				// though the two blocks define separate Property objects.
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					// Names the target block does not define give null here and are skipped.
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							// Setting a value the new property does not allow throws; the catch
							// drops only that property, leaving its default, and the loop moves on
							// to the rest.
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				// Flag 3 combines the neighbor update (1) with sending the change to clients (2).
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS_NEGA.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).KnifeVariant.equals("Nega")) {
			// Only the five listed base jungle shapes are converted; any other block at the
			// position is left alone.
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_NEGA.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				// Written with the same flag 3 as the Base branch, so clients and neighbors see
				// the swap either way.
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS_NEGA.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER.get()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Property<?> _propertyOld : _bso.m_61148_().keySet()) {
					Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
					if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
						try {
							_bs = _bs.m_61124_(_propertyNew, _bso.m_61143_(_propertyOld));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}
