/*
 * A plain block with no block states or behaviour of its own, built with the same material as the
 * timber frames.
 */
package net.selvabex.timberframes.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class BarnPlanksBlock extends Block {
	public BarnPlanksBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
	}
}
