package net.selvabex.timberframes.item;

import net.minecraft.world.item.Item;

/**
 * The broad knife picks a timber frame pattern and variant and applies them to the frame blocks it
 * clicks. One to a stack.
 */
public class BroadKnifeItem extends Item {
	public BroadKnifeItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
