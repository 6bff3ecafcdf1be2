/*
 * An item with default properties and no behaviour of its own.
 */
package net.selvabex.timberframes.item;

import net.minecraft.world.item.Item;

public class SoulClayBallItem extends Item {
	public SoulClayBallItem() {
		super(new Item.Properties());
	}
}
