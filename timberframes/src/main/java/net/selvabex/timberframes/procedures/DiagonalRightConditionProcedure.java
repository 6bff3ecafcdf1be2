/*
 * Returns true when the held stack's "state" tag is 2, the last value in the right-click cycle
 * before it wraps back to 0.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DiagonalRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("state") == 2) {
			return true;
		}
		return false;
	}
}
