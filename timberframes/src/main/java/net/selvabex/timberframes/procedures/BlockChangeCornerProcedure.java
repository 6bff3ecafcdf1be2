package net.selvabex.timberframes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Applies the player's diagonal selection to the diagonal block at (x, y, z): the opposite
 * diagonal makes a cross, the same diagonal makes a corner. BlockChangeProcedure hands over only
 * this case.
 */
public class BlockChangeCornerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// TargetCorner outranks the pattern in BlockSelectionGeneralProcedure, and the per-wood
		// selection clears it again. The iso variant is a frame only, so it gets no corner.
		if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			// && binds tighter than ||, so this is true only for opposite diagonals: a
			// diagonal_left block with a DiagonalRight selection, or a diagonal_right block with
			// DiagonalLeft. A diagonal_right block with DiagonalRight goes to "Corner".
			if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_left")))
					&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")
					|| world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_right")))
							&& (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
				// TargetCorner is synced here, and TargetPattern is synced separately below, so
				// two syncs are sent.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "Cross";
					capability.syncPlayerVariables(entity);
				});
			} else {
				// A same-diagonal pairing lands here, because BlockChangeProcedure only hands over
				// diagonal selections on diagonal-tagged blocks.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TargetCorner = "Corner";
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// From here on the same steps as a branch of BlockChangeProcedure
		{
			// TargetPattern is set after TargetCorner, so BlockSelectionGeneralProcedure below
			// sees both new values.
			String _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType;
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Turn the block to the player through "facing", else "axis"
		Direction direction = DirectionReturnProcedure.execute(entity);
		// The block is rotated before it is replaced. The read further down then picks up the new
		// facing or axis.
		BlockPos pos = new BlockPos(x, y, z);
		BlockState _bs = world.m_8055_(pos);
		Property<?> _dp = _bs.m_60734_().m_49965_().m_61081_("facing");
		if (_dp instanceof DirectionProperty _gdop && _gdop.m_6908_().contains(direction)) {
			world.m_7731_(pos, _bs.m_61124_(_gdop, direction), 3);
		} else {
			_dp = _bs.m_60734_().m_49965_().m_61081_("axis");
			if (_dp instanceof EnumProperty _gep && _gep.m_6908_().contains(direction.m_122434_())) {
				world.m_7731_(pos, _bs.m_61124_(_gep, direction.m_122434_()), 3);
			}
		}
		// Replace with the selected block, carrying over matching properties
		BlockState destinationBlock = BlockSelectionGeneralProcedure.execute(entity);
		// This second read is needed: it holds the rotation just written, not the state read
		// before it.
		BlockState sourceBlock = world.m_8055_(pos);
		for (var entry : sourceBlock.m_61148_().entrySet()) {
			Property targetProperty = destinationBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (targetProperty != null && destinationBlock.m_61143_(targetProperty) != null) {
				try {
					destinationBlock = destinationBlock.m_61124_(targetProperty, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
			}
		}
		// As in BlockChangeProcedure, the world is written only when m_60795_ is false for the
		// selected state.
		if (!destinationBlock.m_60795_())
			world.m_7731_(pos, destinationBlock, 3);
	}
}
