/*
 * While the entity sneaks and CtmLoaded is set, flips the given stack's "variant" tag between 0
 * and 1 and puts the item on a short cooldown.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BroadKnifeLeftClickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double raycast_x;
		double raycast_y;
		double raycast_z;

		raycast_x = 0;
		raycast_y = 0;
		raycast_z = 0;
		if (entity.m_6144_()) {
			if (TimberFramesModVariables.CtmLoaded) {
				if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((itemstack).m_41720_()) : false)) {
					// Any value other than 0, even one outside 0 and 1, goes to 0, so repeated
					// toggles settle on 0 and 1.
					if (itemstack.m_41784_().m_128459_("variant") == 0) {
						{
							final String _tagName = "variant";
							final double _tagValue = 1;
							itemstack.m_41784_().m_128347_(_tagName, _tagValue);
						}
						BetaConditionProcedure.execute(entity);
					} else {
						{
							final String _tagName = "variant";
							final double _tagValue = 0;
							itemstack.m_41784_().m_128347_(_tagName, _tagValue);
						}
						AlphaConditionProcedure.execute(entity);
					}
				}
				// This runs even when the item is already cooling down, so each sneaking
				// left-click restarts the 10-tick wait, half a second at 20 ticks per second.
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_((itemstack).m_41720_(), 10);
			}
		}
	}
}
