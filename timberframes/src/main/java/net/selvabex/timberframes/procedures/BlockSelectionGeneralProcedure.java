/*
 * Resolves the block state for a player's current timber-frame selection from the synced
 * per-player variables. It first settles TargetPattern in three ordered steps. An iso
 * TargetVariant sets "Frame", a non-empty TargetCorner then replaces it, and a pattern that is
 * still empty falls back to TimberFrameBlockType. Each step writes through the capability and
 * syncs, and every later test re-reads the capability, so it sees the earlier write. Only then
 * does it pass the same entity to the wood-specific procedure chosen by TargetWood and return that
 * procedure's result.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BlockSelectionGeneralProcedure {
	public static BlockState execute(Entity entity) {
		// A null entity gets the Blocks.f_50016_ default state without touching any player
		// variables.
		if (entity == null)
			return Blocks.f_50016_.m_49966_();
		// This stays the result when TargetWood matches none of the nine names below; matching is
		// exact and case-sensitive.
		BlockState SelectedBlock = Blocks.f_50016_.m_49966_();
		// An iso target (variant placement with the iso knife, or an iso block) forces the pattern
		// to "Frame", the only iso block. A non-empty TargetCorner checked next still overrides it.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetVariant.equals("iso")) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.TargetPattern = "Frame";
						capability.syncPlayerVariables(entity);
					});
		}
		if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetCorner.equals("")) {
			{
				// The corner is copied into a local first because the lambda can only capture
				// effectively final values. Example: TargetVariant "iso" with TargetCorner ""
				// keeps "Frame", while any non-empty corner wins over it.
				String _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TargetCorner;
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.TargetPattern = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This runs after the two steps above, so with TargetVariant "iso" the pattern is already
		// "Frame" here and TimberFrameBlockType is not copied in.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetPattern.equals("")) {
			{
				String _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType;
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.TargetPattern = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Dispatch happens after the pattern writes, so a wood procedure that reads TargetPattern
		// from the capability sees the settled value.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("acacia")) {
			SelectedBlock = AcaciaBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("barn")) {
			SelectedBlock = BarnBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("birch")) {
			SelectedBlock = BirchBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("crimson")) {
			SelectedBlock = CrimsonBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("dark_oak")) {
			SelectedBlock = DarkOakBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("jungle")) {
			SelectedBlock = JungleBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("oak")) {
			SelectedBlock = OakBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("spruce")) {
			SelectedBlock = SpruceBlockSelectionProcedure.execute(entity);
		} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).TargetWood.equals("warped")) {
			SelectedBlock = WarpedBlockSelectionProcedure.execute(entity);
		}
		return SelectedBlock;
	}
}
