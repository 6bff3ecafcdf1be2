// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());

	static {
		ForgeRegistries.ITEMS.register(f_41852_.setRegistryName("minecraft:air"));
	}
}
