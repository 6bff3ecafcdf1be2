/*
 * Declares every block this mod adds and queues each one for registration in the game's block
 * registry under one namespace. A single static DeferredRegister collects named suppliers, and
 * each public RegistryObject field is the handle the rest of the mod uses to reach the finished
 * block. Loading the class runs every register call in field order, but no block is built then:
 * each supplier runs later, when the block registry is filled, and only if REGISTRY has been
 * attached to the mod event bus. There are eighty-one entries: ten shapes for each of eight woods,
 * plus one clay block.
 */
package net.selvabex.timberframes.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.block.AcaciaTimberFrameBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameCrossBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameBlock;
import net.selvabex.timberframes.block.BirchTimberFrameCrossBlock;
import net.selvabex.timberframes.block.BirchTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameNegaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameCrossBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.CrimsonTimberFrameNegaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameCrossBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.DarkOakTimberFrameNegaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameBlock;
import net.selvabex.timberframes.block.JungleTimberFrameCrossBlock;
import net.selvabex.timberframes.block.JungleTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.JungleTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.JungleTimberFrameNegaBlock;
import net.selvabex.timberframes.block.OakTimberFrameBlock;
import net.selvabex.timberframes.block.OakTimberFrameCrossBlock;
import net.selvabex.timberframes.block.OakTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.OakTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.OakTimberFrameNegaBlock;
import net.selvabex.timberframes.block.SoulClayBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameCrossBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.SpruceTimberFrameNegaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameCrossBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameNegaBlock;

/**
 * Holds only static state, so it does its work when the class is first initialized. That must
 * happen before the block registry is filled. After that point the DeferredRegister refuses new
 * entries and these fields would never be given a block. Each field name is the registry path in
 * upper case, so DARK_OAK_TIMBER_FRAME maps to the path dark_oak_timber_frame. Keeping that
 * pairing lets a maintainer find a field from an id seen in data files, or the other way round.
 */
public class TimberFramesModBlocks {
	/**
	 * Must stay the first static field, because static initializers run top to bottom. If any
	 * field below were declared above it, its register call would see REGISTRY still null and fail
	 * with a NullPointerException during class loading. The second argument is the namespace for
	 * every path below. "oak_timber_frame", for example, becomes the full id
	 * timber_frames:oak_timber_frame, and models, loot tables and recipes must use that id.
	 * Changing this string therefore changes every id at once.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "timber_frames");
	/**
	 * Registers with a supplier lambda, not a built block, so the AcaciaTimberFrameBlock
	 * constructor runs when the registry is filled, not when this class loads. The RegistryObject
	 * stays empty until then, and calling get() on it earlier fails instead of returning a block.
	 * Each path must be unique within the namespace, because registering the same name twice in
	 * one DeferredRegister is rejected. Each path must also be a valid resource path, meaning
	 * lowercase letters, digits, underscores and similar, or the register call throws.
	 */
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME = REGISTRY.register("acacia_timber_frame", () -> new AcaciaTimberFrameBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME = REGISTRY.register("birch_timber_frame", () -> new BirchTimberFrameBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME = REGISTRY.register("dark_oak_timber_frame", () -> new DarkOakTimberFrameBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME = REGISTRY.register("jungle_timber_frame", () -> new JungleTimberFrameBlock());
	/**
	 * The plain frame for each wood is registered first, in the run from acacia to warped on the
	 * lines before and after this one. The shaped variants of the same woods appear further down.
	 * Declaration order sets the order in which entries are added to the DeferredRegister, but
	 * code that reads a block through its field should not depend on that order.
	 */
	public static final RegistryObject<Block> OAK_TIMBER_FRAME = REGISTRY.register("oak_timber_frame", () -> new OakTimberFrameBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME = REGISTRY.register("spruce_timber_frame", () -> new SpruceTimberFrameBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME = REGISTRY.register("crimson_timber_frame", () -> new CrimsonTimberFrameBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME = REGISTRY.register("warped_timber_frame", () -> new WarpedTimberFrameBlock());
	/**
	 * Stands apart from the timber frame families. It is one entry with its own block class and no
	 * variants, and it sits between the plain frames and the dark oak variants. Its id is
	 * timber_frames:soul_clay. Moving this line changes only its place in the registration order,
	 * not its id.
	 */
	public static final RegistryObject<Block> SOUL_CLAY = REGISTRY.register("soul_clay", () -> new SoulClayBlock());
	/**
	 * Begins the shaped variants for dark oak: diagonal left, diagonal right, cross, and a "nega"
	 * form of the plain frame and of each shape. Each variant has its own path and its own Block
	 * subclass. A dark oak frame in the world is therefore up to eight separate blocks here, not
	 * one block with a state, and the two diagonal corner forms further down bring that to ten for
	 * the wood. Adding a shape means adding a field, a class and matching resources for every
	 * wood.
	 */
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("dark_oak_timber_frame_diagonal_left", () -> new DarkOakTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("dark_oak_timber_frame_diagonal_right", () -> new DarkOakTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_CROSS = REGISTRY.register("dark_oak_timber_frame_cross", () -> new DarkOakTimberFrameCrossBlock());
	/**
	 * The suffix "_nega" is applied the same way for every wood and shape, so each base path has
	 * exactly one "_nega" partner, for example dark_oak_timber_frame and
	 * dark_oak_timber_frame_nega. The pairing comes only from the two strings. Renaming one side
	 * without the other breaks that symmetry in the ids and in the resources that refer to them.
	 */
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_NEGA = REGISTRY.register("dark_oak_timber_frame_nega", () -> new DarkOakTimberFrameNegaBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("dark_oak_timber_frame_cross_nega", () -> new DarkOakTimberFrameCrossNegaBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_left_nega", () -> new DarkOakTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_right_nega", () -> new DarkOakTimberFrameDiagonalRightNegaBlock());
	/**
	 * Acacia variants follow the same seven paths as dark oak, but the plain nega form comes first
	 * and the two diagonal directions come before the cross. Only declaration order differs
	 * between the woods; the ids are built the same way.
	 */
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_NEGA = REGISTRY.register("acacia_timber_frame_nega", () -> new AcaciaTimberFrameNegaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("acacia_timber_frame_diagonal_left", () -> new AcaciaTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_left_nega", () -> new AcaciaTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("acacia_timber_frame_diagonal_right", () -> new AcaciaTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_right_nega", () -> new AcaciaTimberFrameDiagonalRightNegaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_CROSS = REGISTRY.register("acacia_timber_frame_cross", () -> new AcaciaTimberFrameCrossBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("acacia_timber_frame_cross_nega", () -> new AcaciaTimberFrameCrossNegaBlock());
	/**
	 * Jungle repeats the acacia order exactly: nega, diagonal left and its nega, diagonal right
	 * and its nega, then cross and its nega. The lines for oak, spruce and crimson that follow
	 * keep this layout as well. A missing or misspelled line would show up as a gap in the
	 * sequence when compared with its neighbours.
	 */
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_NEGA = REGISTRY.register("jungle_timber_frame_nega", () -> new JungleTimberFrameNegaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("jungle_timber_frame_diagonal_left", () -> new JungleTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("jungle_timber_frame_diagonal_left_nega", () -> new JungleTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("jungle_timber_frame_diagonal_right", () -> new JungleTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("jungle_timber_frame_diagonal_right_nega", () -> new JungleTimberFrameDiagonalRightNegaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_CROSS = REGISTRY.register("jungle_timber_frame_cross", () -> new JungleTimberFrameCrossBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("jungle_timber_frame_cross_nega", () -> new JungleTimberFrameCrossNegaBlock());
	/**
	 * Oak uses the path prefix oak_timber_frame, which is also the ending of the dark oak prefix.
	 * The two families still cannot collide, because every dark oak path begins with dark_oak_ and
	 * every path is matched in full. A search for "oak_timber_frame" in resources will match both
	 * woods.
	 */
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_NEGA = REGISTRY.register("oak_timber_frame_nega", () -> new OakTimberFrameNegaBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("oak_timber_frame_diagonal_left", () -> new OakTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("oak_timber_frame_diagonal_left_nega", () -> new OakTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("oak_timber_frame_diagonal_right", () -> new OakTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("oak_timber_frame_diagonal_right_nega", () -> new OakTimberFrameDiagonalRightNegaBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_CROSS = REGISTRY.register("oak_timber_frame_cross", () -> new OakTimberFrameCrossBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("oak_timber_frame_cross_nega", () -> new OakTimberFrameCrossNegaBlock());
	/**
	 * Spruce variants follow, built on the same pattern as the oak block just above, with only the
	 * wood prefix changed. Each supplier names a different concrete class, so a copy-paste slip
	 * that pairs a spruce path with an oak class would still register. It would quietly give this
	 * id the wrong block's behaviour.
	 */
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_NEGA = REGISTRY.register("spruce_timber_frame_nega", () -> new SpruceTimberFrameNegaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("spruce_timber_frame_diagonal_left", () -> new SpruceTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("spruce_timber_frame_diagonal_left_nega", () -> new SpruceTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("spruce_timber_frame_diagonal_right", () -> new SpruceTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("spruce_timber_frame_diagonal_right_nega", () -> new SpruceTimberFrameDiagonalRightNegaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_CROSS = REGISTRY.register("spruce_timber_frame_cross", () -> new SpruceTimberFrameCrossBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("spruce_timber_frame_cross_nega", () -> new SpruceTimberFrameCrossNegaBlock());
	/**
	 * Crimson variants follow the shared seven-entry order. These ids are formed exactly as for
	 * the overworld woods. Nothing in this registry marks crimson or warped as different; any
	 * difference lies in their block classes.
	 */
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_NEGA = REGISTRY.register("crimson_timber_frame_nega", () -> new CrimsonTimberFrameNegaBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("crimson_timber_frame_diagonal_left", () -> new CrimsonTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("crimson_timber_frame_diagonal_left_nega", () -> new CrimsonTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("crimson_timber_frame_diagonal_right", () -> new CrimsonTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("crimson_timber_frame_diagonal_right_nega", () -> new CrimsonTimberFrameDiagonalRightNegaBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_CROSS = REGISTRY.register("crimson_timber_frame_cross", () -> new CrimsonTimberFrameCrossBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("crimson_timber_frame_cross_nega", () -> new CrimsonTimberFrameCrossNegaBlock());
	/**
	 * Warped variants list the cross pair before the two diagonal pairs, unlike the other woods.
	 * This changes only the order of registration; all seven paths still appear once each.
	 */
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_NEGA = REGISTRY.register("warped_timber_frame_nega", () -> new WarpedTimberFrameNegaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_CROSS = REGISTRY.register("warped_timber_frame_cross", () -> new WarpedTimberFrameCrossBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("warped_timber_frame_cross_nega", () -> new WarpedTimberFrameCrossNegaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("warped_timber_frame_diagonal_left", () -> new WarpedTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("warped_timber_frame_diagonal_left_nega", () -> new WarpedTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("warped_timber_frame_diagonal_right", () -> new WarpedTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("warped_timber_frame_diagonal_right_nega", () -> new WarpedTimberFrameDiagonalRightNegaBlock());
	/**
	 * Adds the diagonal corner shape and its nega form for every wood, including birch, whose
	 * other shapes have not yet been registered at this point. Dark oak comes first here, then
	 * acacia, birch, jungle, oak, spruce, crimson and warped. Together with the earlier sections
	 * this brings every wood except birch to ten entries, and birch reaches ten in the section
	 * that closes the class.
	 */
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("dark_oak_timber_frame_diagonal_corner", () -> new DarkOakTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_corner_nega", () -> new DarkOakTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("acacia_timber_frame_diagonal_corner", () -> new AcaciaTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_corner_nega", () -> new AcaciaTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("birch_timber_frame_diagonal_corner", () -> new BirchTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("birch_timber_frame_diagonal_corner_nega", () -> new BirchTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("jungle_timber_frame_diagonal_corner", () -> new JungleTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("jungle_timber_frame_diagonal_corner_nega", () -> new JungleTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("oak_timber_frame_diagonal_corner", () -> new OakTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("oak_timber_frame_diagonal_corner_nega", () -> new OakTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("spruce_timber_frame_diagonal_corner", () -> new SpruceTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("spruce_timber_frame_diagonal_corner_nega", () -> new SpruceTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("crimson_timber_frame_diagonal_corner", () -> new CrimsonTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("crimson_timber_frame_diagonal_corner_nega", () -> new CrimsonTimberFrameDiagonalCornerNegaBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("warped_timber_frame_diagonal_corner", () -> new WarpedTimberFrameDiagonalCornerBlock());
	public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("warped_timber_frame_diagonal_corner_nega", () -> new WarpedTimberFrameDiagonalCornerNegaBlock());
	/**
	 * Birch's cross and diagonal entries come last, after its corner pair, and are interleaved:
	 * cross, left, cross nega, left nega, then right, right nega and plain nega. Only their place
	 * in the registration order differs; the ids follow the same scheme as every other wood.
	 */
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_CROSS = REGISTRY.register("birch_timber_frame_cross", () -> new BirchTimberFrameCrossBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("birch_timber_frame_diagonal_left", () -> new BirchTimberFrameDiagonalLeftBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("birch_timber_frame_cross_nega", () -> new BirchTimberFrameCrossNegaBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("birch_timber_frame_diagonal_left_nega", () -> new BirchTimberFrameDiagonalLeftNegaBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("birch_timber_frame_diagonal_right", () -> new BirchTimberFrameDiagonalRightBlock());
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("birch_timber_frame_diagonal_right_nega", () -> new BirchTimberFrameDiagonalRightNegaBlock());
	/**
	 * Ends the list with birch's plain nega frame, which completes the ten paths for birch. That
	 * makes eighty timber frame entries, plus one for soul clay. Any new entry can be added
	 * anywhere below REGISTRY, and the same class-loading order applies to it.
	 */
	public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_NEGA = REGISTRY.register("birch_timber_frame_nega", () -> new BirchTimberFrameNegaBlock());

}
