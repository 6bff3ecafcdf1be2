package net.selvabex.timberframes.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.selvabex.timberframes.init.TimberFramesModBlocks;

/**
 * A door with the same material as the barn planks and timber frames. Its render layer is set
 * separately by registerRenderLayer.
 */
public class BarnDoorBlock extends DoorBlock {
	public BarnDoorBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
	}

	/**
	 * The door's texture has see-through gaps, so it is drawn in the cutout layer; client only.
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(TimberFramesModBlocks.BARN_DOOR.get(), RenderType.m_110463_());
	}
}
