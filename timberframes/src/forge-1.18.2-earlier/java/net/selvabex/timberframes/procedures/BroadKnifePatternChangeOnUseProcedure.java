/*
 * Cycles TimberFrameBlockType, which is stored in the player-variables capability, through
 * DiagonalLeft, DiagonalRight and Frame, and arms BroadKnifeSwitchTimer. It acts only when
 * m_6144_() holds and the item from the stack's m_41720_() is BROAD_KNIFE. Reads fall back to a
 * fresh PlayerVariables when the capability is absent. Writes go through ifPresent followed by
 * syncPlayerVariables, so an entity without the capability is left unchanged.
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
		// Non-living entities are tested against ItemStack.f_41583_ instead of a held stack, and
		// the item check only runs once m_6144_() is true.
		if (entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TimberFramesModItems.BROAD_KNIFE.get()) {
			{
				boolean _setval = true;
				// Setting the flag true lets the swing procedure accept its next toggle, since it
				// requires BroadKnifeSwitchTimer.
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BroadKnifeSwitchTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Branches are tried in order and the first match wins, so the cycle is DiagonalLeft
			// to DiagonalRight to Frame and back to DiagonalLeft.
			if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalLeft")) {
				{
					String _setval = "DiagonalRight";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimberFrameBlockType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("DiagonalRight")) {
				{
					String _setval = "Frame";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimberFrameBlockType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Frame")) {
				{
					String _setval = "DiagonalLeft";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimberFrameBlockType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Any other stored type restarts the cycle at DiagonalLeft and also resets
					// KnifeVariant to Base.
					String _setval = "DiagonalLeft";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimberFrameBlockType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Base";
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KnifeVariant = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
