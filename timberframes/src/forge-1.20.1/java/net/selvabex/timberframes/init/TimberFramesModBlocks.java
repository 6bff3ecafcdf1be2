/*
 * Declares the mod's block register under the namespace "timber_frames" and registers twenty-one
 * blocks: an alpha and a beta frame for each of ten wood types, plus soul clay. Each entry pairs a
 * registry name with a supplier that constructs the block. The resulting RegistryObject fields are
 * the handles other code uses; TimberFramesModItems, for example, derives one block item from each
 * field here. Construction waits until Forge fires block registration, and REGISTRY has to be
 * attached to the mod event bus for that to happen.
 */
package net.selvabex.timberframes.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.block.AcaciaTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameBetaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameBetaBlock;
import net.selvabex.timberframes.block.CherryTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.CherryTimberFrameBetaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameBetaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameBetaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameBetaBlock;
import net.selvabex.timberframes.block.MangroveTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.MangroveTimberFrameBetaBlock;
import net.selvabex.timberframes.block.OakTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.OakTimberFrameBetaBlock;
import net.selvabex.timberframes.block.SoulClayBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameBetaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameAlphaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameBetaBlock;

public class TimberFramesModBlocks {
	/**
	 * Every id below is created inside this namespace, so the name "oak_timber_frame_alpha"
	 * becomes timber_frames:oak_timber_frame_alpha. Changing the string changes every block id,
	 * and through TimberFramesModItems every block item id too.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "timber_frames");
	/**
	 * The supplier runs only when Forge registers blocks, so no block instance exists when this
	 * class loads, and calling get() on a field before then fails instead of returning a block.
	 * Names have to be unique within this register, because registering a duplicate name is
	 * rejected.
	 */
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_ALPHA = REGISTRY.register("oak_timber_frame_alpha", () -> new OakTimberFrameAlphaBlock());
	/**
	 * Beta variants follow the alpha pattern: the two share a wood type but are separate block
	 * classes with separate ids, so each needs its own entry here.
	 */
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_BETA = REGISTRY.register("oak_timber_frame_beta", () -> new OakTimberFrameBetaBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_ALPHA = REGISTRY.register("dark_oak_timber_frame_alpha", () -> new DarkOakTimberFrameAlphaBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_BETA = REGISTRY.register("dark_oak_timber_frame_beta", () -> new DarkOakTimberFrameBetaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_ALPHA = REGISTRY.register("spruce_timber_frame_alpha", () -> new SpruceTimberFrameAlphaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_BETA = REGISTRY.register("spruce_timber_frame_beta", () -> new SpruceTimberFrameBetaBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_ALPHA = REGISTRY.register("birch_timber_frame_alpha", () -> new BirchTimberFrameAlphaBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_BETA = REGISTRY.register("birch_timber_frame_beta", () -> new BirchTimberFrameBetaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_ALPHA = REGISTRY.register("jungle_timber_frame_alpha", () -> new JungleTimberFrameAlphaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_BETA = REGISTRY.register("jungle_timber_frame_beta", () -> new JungleTimberFrameBetaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_ALPHA = REGISTRY.register("acacia_timber_frame_alpha", () -> new AcaciaTimberFrameAlphaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_BETA = REGISTRY.register("acacia_timber_frame_beta", () -> new AcaciaTimberFrameBetaBlock());
	public static final RegistryObject<Block> MANGROVE_TIMBER_FRAME_ALPHA = REGISTRY.register("mangrove_timber_frame_alpha", () -> new MangroveTimberFrameAlphaBlock());
	public static final RegistryObject<Block> MANGROVE_TIMBER_FRAME_BETA = REGISTRY.register("mangrove_timber_frame_beta", () -> new MangroveTimberFrameBetaBlock());
	public static final RegistryObject<Block> CHERRY_TIMBER_FRAME_ALPHA = REGISTRY.register("cherry_timber_frame_alpha", () -> new CherryTimberFrameAlphaBlock());
	public static final RegistryObject<Block> CHERRY_TIMBER_FRAME_BETA = REGISTRY.register("cherry_timber_frame_beta", () -> new CherryTimberFrameBetaBlock());
	/**
	 * The crimson and warped pairs complete the ten wood types and are registered the same way as
	 * the others.
	 */
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_ALPHA = REGISTRY.register("crimson_timber_frame_alpha", () -> new CrimsonTimberFrameAlphaBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_BETA = REGISTRY.register("crimson_timber_frame_beta", () -> new CrimsonTimberFrameBetaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_ALPHA = REGISTRY.register("warped_timber_frame_alpha", () -> new WarpedTimberFrameAlphaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_BETA = REGISTRY.register("warped_timber_frame_beta", () -> new WarpedTimberFrameBetaBlock());
	/**
	 * Soul clay is the only entry without an alpha/beta pair. Its item form comes from
	 * TimberFramesModItems.block, while the soul clay ball is a separate item registered there
	 * under its own name.
	 */
	public static final RegistryObject<Block> SOUL_CLAY = REGISTRY.register("soul_clay", () -> new SoulClayBlock());
}
