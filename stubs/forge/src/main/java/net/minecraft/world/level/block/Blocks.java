// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's own blocks that this stand-in has. */
public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_));
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));

	static {
		ForgeRegistries.BLOCKS.register(f_50016_.setRegistryName("minecraft:air"));
		ForgeRegistries.BLOCKS.register(f_50069_.setRegistryName("minecraft:stone"));
	}
}
