// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final String name;
	/** The menu the player has open; null when none is. */
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	/** The main hand holds the selected hotbar slot. */
	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		// The off hand is kept apart from the inventory here; the game stores it in an inventory
		// slot.
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : super.m_21120_(hand);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.m_6836_(inventory.f_35977_, stack);
		else
			super.m_21008_(hand, stack);
	}

	/** Each item in the inventory has its tick; the selected hotbar slot's knows it is selected. */
	public void tickInventory() {
		for (int slot = 0; slot < inventory.m_6643_(); slot++) {
			ItemStack stack = inventory.m_8020_(slot);
			if (!stack.m_41619_())
				stack.m_41720_().m_6883_(stack, f_19853_, this, slot, slot == inventory.f_35977_);
		}
	}

	/** Shows a message in chat, or above the hotbar when actionBar is true. */
	public abstract void m_5661_(Component message, boolean actionBar);
}
