package net.selvabex.timberframes.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

/**
 * Every timber frame shape and variant: a wooden block with a horizontal "facing" that is set
 * from the player when placed, and that the broad knife turns the same way.
 */
public class TimberFrameBlock extends Block {
	/**
	 * This reuses the shared horizontal facing property, so only the four horizontal directions
	 * are valid values.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public TimberFrameBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
		// North is the default facing. It can only be set because FACING is added to the state
		// definition below.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line, FACING would not be part of the state, and setting it would fail.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// At placement the facing always comes from the context, so north remains only where no
		// placement state is built.
		return this.m_49966_().m_61124_(FACING, context.m_8125_());
	}
}
