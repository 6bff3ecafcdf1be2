/*
 * Declares the mod's item register in the same "timber_frames" namespace and registers
 * twenty-three items. Two are standalone items, the broad knife and the soul clay ball, and the
 * rest are one block item for each of the twenty-one blocks in TimberFramesModBlocks. Block items
 * go through the private block helper, which reuses each block's id and resolves the block lazily.
 * That relies on blocks being registered before items, which Forge does.
 */
package net.selvabex.timberframes.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.item.BroadKnifeItem;
import net.selvabex.timberframes.item.SoulClayBallItem;

public class TimberFramesModItems {
	/**
	 * REGISTRY has to stay above every field that calls block(), because static fields initialize
	 * top to bottom and the helper reads REGISTRY. Moved lower, it would still be null when those
	 * calls run.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "timber_frames");
	public static final RegistryObject<Item> BROAD_KNIFE = REGISTRY.register("broad_knife", () -> new BroadKnifeItem());
	/**
	 * Referencing TimberFramesModBlocks here loads that class and its RegistryObject fields, but
	 * no block is built yet; only the block's id is read at this point.
	 */
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> MANGROVE_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.MANGROVE_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> MANGROVE_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.MANGROVE_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> CHERRY_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.CHERRY_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> CHERRY_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.CHERRY_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_ALPHA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_ALPHA);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_BETA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_BETA);
	public static final RegistryObject<Item> SOUL_CLAY = block(TimberFramesModBlocks.SOUL_CLAY);
	/**
	 * Registered directly instead of through block(), so its name is chosen here and is not tied
	 * to any block id.
	 */
	public static final RegistryObject<Item> SOUL_CLAY_BALL = REGISTRY.register("soul_clay_ball", () -> new SoulClayBallItem());

	/**
	 * Reads the block's id right away, which a RegistryObject knows before registration, but
	 * defers block.get() into the supplier so the block is looked up only when items are
	 * registered. The item name is derived from that id, so renaming a block's id also renames its
	 * item. Every block item gets default item properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
