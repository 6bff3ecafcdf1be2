/*
 * Declares every block of the timber_frames namespace on a Forge deferred block register and
 * exposes each one as a static RegistryObject handle. Loading the class runs the field
 * initializers from top to bottom, and each one queues a registry name and a constructor supplier.
 * The blocks themselves are built later, when Forge fires the block registry event for a register
 * that has been attached to the mod event bus. The entries form nine families (acacia, birch, dark
 * oak, jungle, oak, spruce, crimson, warped and barn) of eleven shapes each, plus barn planks,
 * soul clay and a barn door, for 9 × 11 + 3 = 102 blocks. A nested client-only subscriber hooks
 * client setup to call BarnDoorBlock.registerRenderLayer.
 */
package net.selvabex.timberframes.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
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
import net.selvabex.timberframes.block.AcaciaTimberFrameIsoBlock;
import net.selvabex.timberframes.block.AcaciaTimberFrameNegaBlock;
import net.selvabex.timberframes.block.BarnDoorBlock;
import net.selvabex.timberframes.block.BarnPlanksBlock;
import net.selvabex.timberframes.block.BarnTimberFrameBlock;
import net.selvabex.timberframes.block.BarnTimberFrameCrossBlock;
import net.selvabex.timberframes.block.BarnTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.BarnTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.BarnTimberFrameIsoBlock;
import net.selvabex.timberframes.block.BarnTimberFrameNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameBlock;
import net.selvabex.timberframes.block.BirchTimberFrameCrossBlock;
import net.selvabex.timberframes.block.BirchTimberFrameCrossNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalCornerBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalCornerNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalLeftBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalLeftNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalRightBlock;
import net.selvabex.timberframes.block.BirchTimberFrameDiagonalRightNegaBlock;
import net.selvabex.timberframes.block.BirchTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.CrimsonTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.DarkOakTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.JungleTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.OakTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.SpruceTimberFrameIsoBlock;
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
import net.selvabex.timberframes.block.WarpedTimberFrameIsoBlock;
import net.selvabex.timberframes.block.WarpedTimberFrameNegaBlock;

/**
 * Has only static members and acts as a table of block constants. Other code reads a block through
 * FIELD.get() rather than by constructing the block class itself, because an instance made with
 * new would be a separate, unregistered object that the game never resolves from a registry id.
 */
public class TimberFramesModBlocks {
    /**
     * Must stay above every field that uses it: the initializers below refer to REGISTRY by its
     * simple name, so moving this declaration lower is an illegal forward reference and will not
     * compile. The string becomes the namespace of every id, so "oak_timber_frame" is registered
     * as timber_frames:oak_timber_frame. None of the suppliers below run until this register is
     * attached to the mod event bus.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "timber_frames");

    /**
     * register returns its RegistryObject at once, but the handle stays empty until Forge calls
     * the lambda during the block registry event, and calling get() before then fails because the
     * object is not present. The lambda defers the constructor, so block properties are built at
     * registration time, not when this class loads. A name used twice throws
     * IllegalArgumentException inside the static initializer, which surfaces as
     * ExceptionInInitializerError the first time the class is touched. Names must be a valid
     * resource path, meaning lowercase letters, digits and the characters _ - . /
     */
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME = REGISTRY.register("acacia_timber_frame", () -> new AcaciaTimberFrameBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME = REGISTRY.register("birch_timber_frame", () -> new BirchTimberFrameBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME = REGISTRY.register("dark_oak_timber_frame", () -> new DarkOakTimberFrameBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME = REGISTRY.register("jungle_timber_frame", () -> new JungleTimberFrameBlock());
    /**
     * Saved worlds record placed blocks by registry id, so renaming any of these strings leaves
     * already placed blocks with an id that no longer resolves. Blockstate, model, loot table and
     * language entries are also looked up by this path, so those resources have to be renamed
     * along with it.
     */
    public static final RegistryObject<Block> OAK_TIMBER_FRAME = REGISTRY.register("oak_timber_frame", () -> new OakTimberFrameBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME = REGISTRY.register("spruce_timber_frame", () -> new SpruceTimberFrameBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME = REGISTRY.register("crimson_timber_frame", () -> new CrimsonTimberFrameBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME = REGISTRY.register("warped_timber_frame", () -> new WarpedTimberFrameBlock());
    /**
     * The barn family is registered exactly like the eight woods above it, and its other ten
     * shapes are declared further down, in the 204 to 212 block and in the iso group.
     */
    public static final RegistryObject<Block> BARN_TIMBER_FRAME = REGISTRY.register("barn_timber_frame", () -> new BarnTimberFrameBlock());
    /**
     * Planks, soul clay and the door stand alone and have no shape variants, unlike the timber
     * frame families.
     */
    public static final RegistryObject<Block> BARN_PLANKS = REGISTRY.register("barn_planks", () -> new BarnPlanksBlock());
    public static final RegistryObject<Block> SOUL_CLAY = REGISTRY.register("soul_clay", () -> new SoulClayBlock());
    /**
     * The field type is the plain Block, so code that needs members specific to BarnDoorBlock has
     * to cast the result of get(). The client setup handler at the end of the class uses the
     * BarnDoorBlock class directly rather than this handle.
     */
    public static final RegistryObject<Block> BARN_DOOR = REGISTRY.register("barn_door", () -> new BarnDoorBlock());

    /**
     * Shape entries follow the pattern <wood>_timber_frame_<shape>, with a trailing _nega giving
     * the paired variant of each shape. Examples are dark_oak_timber_frame_diagonal_left and
     * dark_oak_timber_frame_diagonal_left_nega. Nothing checks that the field name, the id string
     * and the class in the supplier agree. A field named for oak whose lambda builds a spruce
     * class would compile and register without complaint, so all three must be edited together.
     */
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("dark_oak_timber_frame_diagonal_left", () -> new DarkOakTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("dark_oak_timber_frame_diagonal_right", () -> new DarkOakTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_CROSS = REGISTRY.register("dark_oak_timber_frame_cross", () -> new DarkOakTimberFrameCrossBlock());
    /**
     * The plain nega variant has no shape part in its id. It pairs with DARK_OAK_TIMBER_FRAME at
     * the top of the class, the same way each _nega id pairs with the id that lacks the suffix.
     */
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_NEGA = REGISTRY.register("dark_oak_timber_frame_nega", () -> new DarkOakTimberFrameNegaBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("dark_oak_timber_frame_cross_nega", () -> new DarkOakTimberFrameCrossNegaBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_left_nega", () -> new DarkOakTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_right_nega", () -> new DarkOakTimberFrameDiagonalRightNegaBlock());
    /**
     * The acacia group begins with nega and then alternates each shape with its nega, while the
     * dark oak group above lists positives first. Only the order in which suppliers are queued
     * differs, since every field is found by its own name and id, not by position.
     */
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_NEGA = REGISTRY.register("acacia_timber_frame_nega", () -> new AcaciaTimberFrameNegaBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("acacia_timber_frame_diagonal_left", () -> new AcaciaTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_left_nega", () -> new AcaciaTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("acacia_timber_frame_diagonal_right", () -> new AcaciaTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_right_nega", () -> new AcaciaTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_CROSS = REGISTRY.register("acacia_timber_frame_cross", () -> new AcaciaTimberFrameCrossBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("acacia_timber_frame_cross_nega", () -> new AcaciaTimberFrameCrossNegaBlock());
    /**
     * The jungle, oak and spruce groups that follow use the same seven-entry order as acacia:
     * nega, then diagonal left, diagonal right and cross, each followed by its nega.
     */
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_NEGA = REGISTRY.register("jungle_timber_frame_nega", () -> new JungleTimberFrameNegaBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("jungle_timber_frame_diagonal_left", () -> new JungleTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("jungle_timber_frame_diagonal_left_nega", () -> new JungleTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("jungle_timber_frame_diagonal_right", () -> new JungleTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("jungle_timber_frame_diagonal_right_nega", () -> new JungleTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_CROSS = REGISTRY.register("jungle_timber_frame_cross", () -> new JungleTimberFrameCrossBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("jungle_timber_frame_cross_nega", () -> new JungleTimberFrameCrossNegaBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_NEGA = REGISTRY.register("oak_timber_frame_nega", () -> new OakTimberFrameNegaBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("oak_timber_frame_diagonal_left", () -> new OakTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("oak_timber_frame_diagonal_left_nega", () -> new OakTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("oak_timber_frame_diagonal_right", () -> new OakTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("oak_timber_frame_diagonal_right_nega", () -> new OakTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_CROSS = REGISTRY.register("oak_timber_frame_cross", () -> new OakTimberFrameCrossBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("oak_timber_frame_cross_nega", () -> new OakTimberFrameCrossNegaBlock());
    /**
     * Spruce uses the same seven ids as the groups around it. Adding an eighth shape to one wood
     * does not add it to the others, because every entry is written out by hand.
     */
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_NEGA = REGISTRY.register("spruce_timber_frame_nega", () -> new SpruceTimberFrameNegaBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("spruce_timber_frame_diagonal_left", () -> new SpruceTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("spruce_timber_frame_diagonal_left_nega", () -> new SpruceTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("spruce_timber_frame_diagonal_right", () -> new SpruceTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("spruce_timber_frame_diagonal_right_nega", () -> new SpruceTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_CROSS = REGISTRY.register("spruce_timber_frame_cross", () -> new SpruceTimberFrameCrossBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("spruce_timber_frame_cross_nega", () -> new SpruceTimberFrameCrossNegaBlock());
    /**
     * Crimson and warped are registered the same way as the overworld woods. Any difference in how
     * they behave has to come from their own block classes, since this table treats every entry as
     * a plain Block.
     */
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_NEGA = REGISTRY.register("crimson_timber_frame_nega", () -> new CrimsonTimberFrameNegaBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("crimson_timber_frame_diagonal_left", () -> new CrimsonTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("crimson_timber_frame_diagonal_left_nega", () -> new CrimsonTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("crimson_timber_frame_diagonal_right", () -> new CrimsonTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("crimson_timber_frame_diagonal_right_nega", () -> new CrimsonTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_CROSS = REGISTRY.register("crimson_timber_frame_cross", () -> new CrimsonTimberFrameCrossBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("crimson_timber_frame_cross_nega", () -> new CrimsonTimberFrameCrossNegaBlock());
    /**
     * The warped group places cross and cross nega before the diagonals, unlike the groups above.
     * This only changes the queue order and does not change any id or field.
     */
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_NEGA = REGISTRY.register("warped_timber_frame_nega", () -> new WarpedTimberFrameNegaBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_CROSS = REGISTRY.register("warped_timber_frame_cross", () -> new WarpedTimberFrameCrossBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("warped_timber_frame_cross_nega", () -> new WarpedTimberFrameCrossNegaBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("warped_timber_frame_diagonal_left", () -> new WarpedTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("warped_timber_frame_diagonal_left_nega", () -> new WarpedTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("warped_timber_frame_diagonal_right", () -> new WarpedTimberFrameDiagonalRightBlock());
    /**
     * After this entry, seven woods have their nega, both diagonals and cross registered with
     * their negas. Birch and barn get the same seven entries in the groups below the corner block.
     */
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("warped_timber_frame_diagonal_right_nega", () -> new WarpedTimberFrameDiagonalRightNegaBlock());

    /**
     * Diagonal corner variants and their negas are grouped here for eight woods, paired as corner
     * then corner nega. Barn's pair appears at 206 and 207, so together with those every family
     * has both corner ids.
     */
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("dark_oak_timber_frame_diagonal_corner", () -> new DarkOakTimberFrameDiagonalCornerBlock());
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("dark_oak_timber_frame_diagonal_corner_nega", () -> new DarkOakTimberFrameDiagonalCornerNegaBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("acacia_timber_frame_diagonal_corner", () -> new AcaciaTimberFrameDiagonalCornerBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("acacia_timber_frame_diagonal_corner_nega", () -> new AcaciaTimberFrameDiagonalCornerNegaBlock());
    /**
     * Birch's corner pair is in this group, while its other shaped variants follow at 197 to 203.
     * Checking birch therefore means reading the base at 119, these two lines, that seven-line run
     * and the iso entry at 216.
     */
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
     * Birch's seven remaining shapes are listed here in their own order, with cross first and the
     * plain nega last. They are the same seven ids the other woods have in the 131 to 179 block.
     */
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_CROSS = REGISTRY.register("birch_timber_frame_cross", () -> new BirchTimberFrameCrossBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("birch_timber_frame_diagonal_left", () -> new BirchTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("birch_timber_frame_cross_nega", () -> new BirchTimberFrameCrossNegaBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("birch_timber_frame_diagonal_left_nega", () -> new BirchTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("birch_timber_frame_diagonal_right", () -> new BirchTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("birch_timber_frame_diagonal_right_nega", () -> new BirchTimberFrameDiagonalRightNegaBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_NEGA = REGISTRY.register("birch_timber_frame_nega", () -> new BirchTimberFrameNegaBlock());
    /**
     * Barn's nine shaped entries (cross, corner, both diagonals, each with its nega, plus the
     * plain nega) sit together here. With the base at 126 and the iso entry at 214, these complete
     * barn's eleven shapes.
     */
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_CROSS = REGISTRY.register("barn_timber_frame_cross", () -> new BarnTimberFrameCrossBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_CROSS_NEGA = REGISTRY.register("barn_timber_frame_cross_nega", () -> new BarnTimberFrameCrossNegaBlock());
    /**
     * Barn's corner pair is declared here instead of in the 181 to 196 corner group. The result is
     * still one corner and one corner nega for each of the nine families.
     */
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_CORNER = REGISTRY.register("barn_timber_frame_diagonal_corner", () -> new BarnTimberFrameDiagonalCornerBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = REGISTRY.register("barn_timber_frame_diagonal_corner_nega", () -> new BarnTimberFrameDiagonalCornerNegaBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_LEFT = REGISTRY.register("barn_timber_frame_diagonal_left", () -> new BarnTimberFrameDiagonalLeftBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = REGISTRY.register("barn_timber_frame_diagonal_left_nega", () -> new BarnTimberFrameDiagonalLeftNegaBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_RIGHT = REGISTRY.register("barn_timber_frame_diagonal_right", () -> new BarnTimberFrameDiagonalRightBlock());
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = REGISTRY.register("barn_timber_frame_diagonal_right_nega", () -> new BarnTimberFrameDiagonalRightNegaBlock());
    /**
     * The plain nega for barn comes last in its group, so ids are not in any order that code could
     * rely on. Lookups go through the field or the registry id only.
     */
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_NEGA = REGISTRY.register("barn_timber_frame_nega", () -> new BarnTimberFrameNegaBlock());

    /**
     * The iso shape is one entry per family with no nega counterpart, which makes it the eleventh
     * shape. All nine families appear once in this group, with barn first and dark oak last.
     */
    public static final RegistryObject<Block> BARN_TIMBER_FRAME_ISO = REGISTRY.register("barn_timber_frame_iso", () -> new BarnTimberFrameIsoBlock());
    public static final RegistryObject<Block> ACACIA_TIMBER_FRAME_ISO = REGISTRY.register("acacia_timber_frame_iso", () -> new AcaciaTimberFrameIsoBlock());
    public static final RegistryObject<Block> BIRCH_TIMBER_FRAME_ISO = REGISTRY.register("birch_timber_frame_iso", () -> new BirchTimberFrameIsoBlock());
    public static final RegistryObject<Block> JUNGLE_TIMBER_FRAME_ISO = REGISTRY.register("jungle_timber_frame_iso", () -> new JungleTimberFrameIsoBlock());
    public static final RegistryObject<Block> OAK_TIMBER_FRAME_ISO = REGISTRY.register("oak_timber_frame_iso", () -> new OakTimberFrameIsoBlock());
    public static final RegistryObject<Block> SPRUCE_TIMBER_FRAME_ISO = REGISTRY.register("spruce_timber_frame_iso", () -> new SpruceTimberFrameIsoBlock());
    public static final RegistryObject<Block> CRIMSON_TIMBER_FRAME_ISO = REGISTRY.register("crimson_timber_frame_iso", () -> new CrimsonTimberFrameIsoBlock());
    public static final RegistryObject<Block> WARPED_TIMBER_FRAME_ISO = REGISTRY.register("warped_timber_frame_iso", () -> new WarpedTimberFrameIsoBlock());
    /**
     * When a new wood is added, all eleven entries are needed to match the other families: base,
     * nega, diagonal left, diagonal right, cross and diagonal corner, each of the last four with
     * its nega, and iso. Each new entry also needs its own block class and resource files named
     * after the id.
     */
    public static final RegistryObject<Block> DARK_OAK_TIMBER_FRAME_ISO = REGISTRY.register("dark_oak_timber_frame_iso", () -> new DarkOakTimberFrameIsoBlock());

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSideHandler {
        /**
         * The event type is taken from the method's single parameter. The method must stay static,
         * because the annotation-based subscriber registers the class itself and not an instance.
         */
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // FMLClientSetupEvent fires after the registry events, so by this point every
            // RegistryObject in this class can be resolved with get(). This event is delivered off
            // the main game thread, so any new work added here that must run on the main thread
            // belongs inside event.enqueueWork.
            BarnDoorBlock.registerRenderLayer();
        }
    }
}
