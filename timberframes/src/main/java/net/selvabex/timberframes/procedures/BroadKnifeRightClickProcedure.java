/*
 * A sneaking right-click steps the stack's "state" tag from 0 to 1 to 2 and back to 0. A missing
 * tag reads 0, and only 2 wraps, so any other value just gains 1.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class BroadKnifeRightClickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if (itemstack.m_41784_().m_128459_("state") == 2) {
				itemstack.m_41784_().m_128347_("state", 0);
			} else {
				final double _tagValue = (itemstack.m_41784_().m_128459_("state") + 1);
				itemstack.m_41784_().m_128347_("state", _tagValue);
			}
		}
	}
}
