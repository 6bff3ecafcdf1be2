package net.selvabex.timberframes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.init.TimberFramesModItems;

/**
 * True while the broad knife is in the main hand: the HUD then draws the knife's slot.
 */
public class ConditionOverlayFrameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Item identity is compared with ==, so only the registered broad knife object matches.
		// Every other overlay condition builds on this check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TimberFramesModItems.BROAD_KNIFE.get()) {
			return true;
		}
		return false;
	}
}
