package net.selvabex.timberframes.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.procedures.BlockChangeProcedure;
import net.selvabex.timberframes.procedures.BlockVariantIndicatorInHandProcedure;
import net.selvabex.timberframes.procedures.BroadKnifePatternChangeOnUseProcedure;
import net.selvabex.timberframes.procedures.BroadKnifeVariantChangeOnSwingProcedure;
import net.selvabex.timberframes.procedures.VariantBlockReplaceProcedure;

/**
 * The broad knife picks a timber frame pattern and variant and applies them to the frame blocks it
 * clicks. One to a stack. Blocks and player variables change on the server side only; the
 * indicator particles are drawn on the client side.
 */
public class BroadKnifeItem extends Item {
	public BroadKnifeItem() {
		super(new Item.Properties().m_41487_(1));
	}

	/**
	 * Right-click, in the air or after a block use that passed: sneaking, it changes the pattern.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is returned unchanged on both sides, so the pattern procedure cannot
		// alter it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			BroadKnifePatternChangeOnUseProcedure.execute(entity);
		return ar;
	}

	/**
	 * Right-click on a timber frame, not sneaking: it becomes the selected pattern. Sneaking, it
	 * passes, so the use above changes the pattern.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		BlockPos pos = context.m_8083_();
		// Sneaking is checked before the tag, so a sneaking right-click on a frame always passes
		// through to the use above.
		if (entity.m_6144_() || !isTimberFrame(context.m_43725_().m_8055_(pos)))
			return InteractionResult.PASS;
		if (!context.m_43725_().m_5776_()) {
			// The target is stored and synced before the procedure runs, so any read of the player
			// variables inside it already sees this block.
			setTarget(entity, context.m_43725_().m_8055_(pos), true);
			BlockChangeProcedure.execute(context.m_43725_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		}
		// SUCCESS is returned on the client too, for any frame when not sneaking, but only the
		// server changes the block.
		return InteractionResult.SUCCESS;
	}

	/**
	 * Left-click on a timber frame, not sneaking: it becomes the selected variant. The knife never
	 * starts to break a block.
	 */
	@Override
	public boolean m_6777_(BlockState state, Level world, BlockPos pos, Player entity) {
		if (!world.m_5776_() && !entity.m_6144_() && isTimberFrame(state)) {
			setTarget(entity, state, false);
			VariantBlockReplaceProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		}
		return false;
	}

	/**
	 * Every swing (left-click): sneaking, it changes the variant.
	 */
	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Only the server runs the variant change, so one swing changes it once, not once per
		// side.
		if (!entity.f_19853_.m_5776_())
			BroadKnifeVariantChangeOnSwingProcedure.execute(entity.f_19853_, entity);
		return retval;
	}

	/**
	 * Held in the main hand: the client marks the frame blocks around the one looked at.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every tick the knife is selected, and only on the client. This is why the
		// indicator particles live just one tick.
		if (selected && world.m_5776_())
			BlockVariantIndicatorInHandProcedure.execute(world, entity);
	}

	private static boolean isTimberFrame(BlockState state) {
		// The tag alone decides what counts as a frame. Any block added to it needs
		// "_timber_frame" in its id, or setTarget throws on substring(0, -1).
		return state.m_204336_(BlockTags.create(new ResourceLocation("forge:timber_frame")));
	}

	/**
	 * TargetWood is the clicked block's id before "_timber_frame" (oak, dark_oak, ..., barn). A
	 * right-click also sets TargetVariant: the knife's with Variant Placement on, else the block's
	 * own (its id ends in _nega, _iso or neither).
	 */
	private static void setTarget(Entity entity, BlockState state, boolean withVariant) {
		String id = state.m_60734_().getRegistryName().m_135815_();
		String wood = id.substring(0, id.indexOf("_timber_frame"));
		// Without the capability, the default variables only serve to compute the variant.
		// ifPresent below then stores nothing and syncs nothing.
		TimberFramesModVariables.PlayerVariables vars = entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables());
		// For example, "oak_timber_frame_cross_iso" gives "iso" and "oak_timber_frame" gives
		// "base". With Variant Placement on, the knife's own variant wins over the suffix.
		String variant = vars.VariantPlacement ? vars.KnifeVariant : id.endsWith("_nega") ? "nega" : id.endsWith("_iso") ? "iso" : "base";
		entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TargetWood = wood;
			if (withVariant)
				capability.TargetVariant = variant;
			capability.syncPlayerVariables(entity);
		});
	}
}
