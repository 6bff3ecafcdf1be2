// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item of a block: using it on a block places the block against the clicked face. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	public Block m_40614_() {
		return block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		if (!place.m_43725_().m_8055_(place.m_8083_()).m_60795_())
			return InteractionResult.FAIL;
		BlockState state = block.m_5573_(place);
		if (state == null)
			return InteractionResult.FAIL;
		// Never shrinks the held stack, unlike the game, which uses up one item.
		place.m_43725_().m_7731_(place.m_8083_(), state, 11);
		return InteractionResult.SUCCESS;
	}
}
