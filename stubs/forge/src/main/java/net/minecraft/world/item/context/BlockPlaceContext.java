// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** Placing a block: into the clicked block when it is air, else against its clicked face. */
public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43723_(), context.m_43724_(), new net.minecraft.world.phys.BlockHitResult(null, context.m_43719_(), context.m_8083_(), false));
		BlockPos clicked = context.m_8083_();
		// Only air counts as replaceable here, unlike the game.
		this.placePos = context.m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.m_142300_(context.m_43719_());
	}

	@Override
	public BlockPos m_8083_() {
		return placePos;
	}
}
