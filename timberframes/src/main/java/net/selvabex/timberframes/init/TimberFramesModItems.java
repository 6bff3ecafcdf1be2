/*
 * Registers a BlockItem for each timber frame and related block from TimberFramesModBlocks, plus
 * two standalone items, all under the timber_frames namespace through one DeferredRegister. Every
 * constant is set by a static initializer calling REGISTRY.register, either through the block
 * helper or directly with a supplier, so the calls run in declaration order when the class first
 * loads. The twelve base entries pass tab f_40749_, while all 72 shape variants pass null. No item
 * object is built until the registry event runs the suppliers.
 */
package net.selvabex.timberframes.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.item.BroadKnifeItem;
import net.selvabex.timberframes.item.SoulClayBallItem;

public class TimberFramesModItems {
	/**
	 * Must stay the first static field: static initializers run top to bottom, and every constant
	 * below calls REGISTRY.register, which would throw a NullPointerException if REGISTRY were
	 * still unset. Its suppliers run only once this DeferredRegister is registered on the mod
	 * event bus and Forge fires the item registry event; before that, get() on any RegistryObject
	 * here has no value.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "timber_frames");
	/**
	 * The twelve entries given f_40749_ are one plain frame per wood (acacia, birch, dark oak,
	 * jungle, oak, spruce, crimson, warped), the barn frame, planks and door, and soul clay.
	 * Reading TimberFramesModBlocks here makes that class initialize first, so its block
	 * RegistryObjects exist before block() reads their ids.
	 */
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME = block(TimberFramesModBlocks.OAK_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> SOUL_CLAY = block(TimberFramesModBlocks.SOUL_CLAY, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> BARN_TIMBER_FRAME = block(TimberFramesModBlocks.BARN_TIMBER_FRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> BARN_PLANKS = block(TimberFramesModBlocks.BARN_PLANKS, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> BARN_DOOR = block(TimberFramesModBlocks.BARN_DOOR, CreativeModeTab.f_40749_);
	/**
	 * Registered by name rather than through block(), so its name is the literal "soul_clay_ball"
	 * instead of one taken from a block id; the supplier builds a new SoulClayBallItem, whose
	 * settings come from that class's constructor, not from a tab passed here.
	 */
	public static final RegistryObject<Item> SOUL_CLAY_BALL = REGISTRY.register("soul_clay_ball", () -> new SoulClayBallItem());
	/**
	 * From here through the birch entries every call passes null instead of f_40749_, so m_41491_
	 * receives null for these items. Each wood has seven shape variants (NEGA, plus DIAGONAL_LEFT,
	 * DIAGONAL_RIGHT and CROSS each with and without NEGA) and a DIAGONAL_CORNER pair further
	 * down, nine per wood and 72 in all.
	 */
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_CROSS_NEGA, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	/**
	 * The acacia group lists the same seven variants in a different order; order only decides when
	 * each register call happens, and each entry is reached through its own field, so a new
	 * variant can go anywhere below REGISTRY.
	 */
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_CROSS_NEGA, null);
	/**
	 * Jungle, oak and spruce repeat the seven-variant pattern. Each item name comes from its
	 * block's id, so these calls produce distinct item names only as long as the blocks they wrap
	 * have distinct ids.
	 */
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_CROSS_NEGA, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_CROSS_NEGA, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_CROSS_NEGA, null);
	/**
	 * Crimson follows the same pattern, each variant paired with the base CRIMSON_TIMBER_FRAME
	 * registered with the tab above.
	 */
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_CROSS_NEGA, null);
	/**
	 * Warped lists CROSS before the diagonals, which changes only the order of registration, not
	 * the seven items produced.
	 */
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_NEGA, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_CROSS_NEGA, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	/**
	 * The DIAGONAL_CORNER pairs are gathered in one run covering all eight woods, birch included,
	 * rather than sitting inside each wood's group; like the other variants they pass a null tab.
	 */
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.DARK_OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.ACACIA_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.JUNGLE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.OAK_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.SPRUCE_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.CRIMSON_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_CORNER = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER, null);
	public static final RegistryObject<Item> WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA = block(TimberFramesModBlocks.WARPED_TIMBER_FRAME_DIAGONAL_CORNER_NEGA, null);
	/**
	 * Birch's seven remaining variants come last, after its corner pair above, completing the 72
	 * null-tab entries.
	 */
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_CROSS = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_CROSS_NEGA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_CROSS_NEGA, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_LEFT_NEGA, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_DIAGONAL_RIGHT_NEGA, null);
	public static final RegistryObject<Item> BIRCH_TIMBER_FRAME_NEGA = block(TimberFramesModBlocks.BIRCH_TIMBER_FRAME_NEGA, null);
	/**
	 * Like the soul clay ball, registered directly under the literal name "broad_knife" with a
	 * supplier that builds a new BroadKnifeItem; this is the last register call made during static
	 * initialization.
	 */
	public static final RegistryObject<Item> BROAD_KNIFE = REGISTRY.register("broad_knife", () -> new BroadKnifeItem());

	/**
	 * Registers a BlockItem for a block already held in TimberFramesModBlocks and returns its
	 * RegistryObject. The item name is derived from block.getId() through m_135815_, so each item
	 * name follows from its block's id; getId is usable here because a RegistryObject holds its id
	 * from creation, before anything is registered. The tab goes unchanged to m_41491_, null
	 * included.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() sits inside the supplier so the block is looked up only when the registry
		// event builds the item, after blocks are registered; calling it during static
		// initialization would find the RegistryObject still empty. Each run of the supplier
		// builds a new BlockItem with its own Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
