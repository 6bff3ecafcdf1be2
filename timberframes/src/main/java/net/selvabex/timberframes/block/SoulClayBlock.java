/*
 * A plain block with no block states or behaviour of its own, built from a material other than the
 * frames'.
 */
package net.selvabex.timberframes.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class SoulClayBlock extends Block {
	public SoulClayBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76314_));
	}
}
