/*
 * Handles use of the broad knife: when m_6144_() is true and the item from m_21205_() is
 * BROAD_KNIFE, it arms BroadKnifeSwitchTimer and advances TimberFrameBlockType one step. The cycle
 * runs from DiagonalLeft to DiagonalRight to Frame and back to DiagonalLeft. Any other value
 * restarts the cycle at DiagonalLeft and also resets KnifeVariant to "base". The swing-side
 * variant switch needs the armed flag before it acts.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.init.TimberFramesModItems;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BroadKnifePatternChangeOnUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested through ItemStack.f_41583_ rather than a held item.
		if (entity.m_6144_()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == TimberFramesModItems.BROAD_KNIFE.get()) {
			{
				// The flag is set before the pattern step on every qualifying use, whatever the
				// current pattern is.
				boolean _setval = true;
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BroadKnifeSwitchTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The branches form an else-if chain, so one use moves exactly one step: for example,
			// "DiagonalRight" becomes "Frame", not "DiagonalLeft".
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
					.equals("DiagonalLeft")) {
				{
					String _setval = "DiagonalRight";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TimberFrameBlockType = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType
					.equals("DiagonalRight")) {
				{
					String _setval = "Frame";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TimberFrameBlockType = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
				{
					String _setval = "DiagonalLeft";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TimberFrameBlockType = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// This branch is reached for any value outside the three names, including "".
					String _setval = "DiagonalLeft";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TimberFrameBlockType = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "base";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.KnifeVariant = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
