/*
 * Returns true when the held stack's "state" tag is 1, the value a sneaking right-click moves a
 * state-0 stack to.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DiagonalLeftConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("state") == 1) {
			return true;
		}
		return false;
	}
}
