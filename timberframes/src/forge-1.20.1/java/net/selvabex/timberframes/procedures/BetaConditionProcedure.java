/*
 * Returns true only when BroadKnifeInHandConditionProcedure passes, CtmLoaded is set and the held
 * stack's "variant" tag reads exactly 1, the value a sneaking left-click sets from 0.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class BetaConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (BroadKnifeInHandConditionProcedure.execute(entity)
				&& (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("variant")) == 1
						&& TimberFramesModVariables.CtmLoaded)) {
			return true;
		}
		return false;
	}
}
