/*
 * Reads the block at the given position, records which frame pattern tag it carries in the
 * entity's player variables, copies the knife variant into the target variant, then swaps the
 * block for whatever the selection procedure returns. Only the first tag that matches, in the
 * order Frame, DiagonalLeft, DiagonalRight, Cross, Corner, writes TargetPattern; if none match,
 * the earlier TargetPattern stays in force. Every variable write is followed by a sync. The new
 * block keeps any state properties it shares by name with the old one.
 */
package net.selvabex.timberframes.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class VariantBlockReplaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there are no player variables to read or write, so the block is left
		// alone.
		if (entity == null)
			return;
		BlockState CurrentState = null;
		BlockState SelectedBlock = null;
		// Because this is an else-if chain, a block carrying several of these tags takes the first
		// pattern in this order.
		if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:frame")))) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = "Frame";
				capability.syncPlayerVariables(entity);
			});
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_left")))) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = "DiagonalLeft";
				capability.syncPlayerVariables(entity);
			});
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:diagonal_right")))) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = "DiagonalRight";
				capability.syncPlayerVariables(entity);
			});
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:cross")))) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = "Cross";
				capability.syncPlayerVariables(entity);
			});
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:corner")))) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetPattern = "Corner";
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// If the capability is absent, orElse gives a fresh PlayerVariables to read from, and
			// the ifPresent below does nothing, so TargetVariant is not changed.
			String _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant);
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TargetVariant = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Example: pattern "Cross" with knife "iso" fails both tests and the block stays. "Cross"
		// with "base", or "Frame" with "iso", goes on to the replacement.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern).equals("Frame")
				|| !(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant).equals("iso")) {
			CurrentState = world.m_8055_(new BlockPos(x, y, z));
			// This must run after TargetPattern and TargetVariant are written above, because the
			// selection reads them from the same player variables.
			SelectedBlock = BlockSelectionGeneralProcedure.execute(entity);
			// Carry matching property values over from the block being replaced
			for (Map.Entry<Property<?>, Comparable<?>> entry : CurrentState.m_61148_().entrySet()) {
				// Properties are matched by name on the new block's state definition. A value the
				// new property rejects throws, and the exception is swallowed, so that property
				// keeps the new block's default.
				Property _property = SelectedBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && SelectedBlock.m_61143_(_property) != null) {
					try {
						SelectedBlock = SelectedBlock.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// Flag 3 notifies neighbours and sends the change to clients. Air, selected for an
			// unknown wood or pattern, leaves the block as it is.
			if (!SelectedBlock.m_60795_())
				world.m_7731_(new BlockPos(x, y, z), SelectedBlock, 3);
		}
	}
}
