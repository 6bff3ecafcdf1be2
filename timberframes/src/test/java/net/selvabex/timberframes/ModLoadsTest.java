/*
 * Checks that the mod's declared blocks, items, particle types and menus are registered under the
 * timber_frames namespace. For the first three, the registered helper reflects over a holder's
 * public fields and checks each RegistryObject against the Forge registry. Menu fields hold
 * MenuType values directly, so they are checked separately. A second test places a barn timber
 * frame from its item and checks the block and its facing.
 */
package net.selvabex.timberframes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.block.TimberFrameBlock;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.init.TimberFramesModItems;
import net.selvabex.timberframes.init.TimberFramesModMenus;
import net.selvabex.timberframes.init.TimberFramesModParticleTypes;

/** The mod loads and everything it declares is registered under timber_frames. */
class ModLoadsTest {
	@Test
	void everyDeclaredEntryIsRegisteredUnderTheModId() throws IllegalAccessException {
		Main.start();
		// The counts cover only public fields holding RegistryObject, so any field added or
		// removed changes them.
		assertEquals(102, registered(TimberFramesModBlocks.class, ForgeRegistries.BLOCKS));
		assertEquals(86, registered(TimberFramesModItems.class, ForgeRegistries.ITEMS));
		assertEquals(3, registered(TimberFramesModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES));
		for (Field field : TimberFramesModMenus.class.getFields()) {
			// The cast throws if any public field of the menus class is not a MenuType.
			MenuType<?> menu = (MenuType<?>) field.get(null);
			assertEquals("timber_frames", menu.getRegistryName().m_135827_());
			assertSame(menu, ForgeRegistries.CONTAINERS.getValue(menu.getRegistryName()));
		}
		// The menus class is expected to have exactly 8 public fields.
		assertEquals(8, TimberFramesModMenus.class.getFields().length);
	}

	private static int registered(Class<?> holder, IForgeRegistry<?> registry) throws IllegalAccessException {
		int count = 0;
		for (Field field : holder.getFields())
			if (field.get(null) instanceof RegistryObject<?> object) {
				assertEquals("timber_frames", object.getId().m_135827_());
				// assertSame requires the registry to return the very object the holder exposes.
				assertSame(object.get(), registry.getValue(object.getId()));
				count++;
			}
		return count;
	}

	@Test
	void aBlockItemPlacesItsBlockTurnedToThePlayer() {
		MinecraftServer server = Main.start();
		ServerPlayer player = server.connectedPlayer();
		// With 90 passed here, the placed block is expected to face WEST.
		player.m_146922_(90);
		BlockPos ground = new BlockPos(0, 0, 3);
		player.f_19853_.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TimberFramesModItems.BARN_TIMBER_FRAME.get()));
		// The hit is on the UP face of 0 0 3 at (0.5, 1, 3.5), so the frame should land one block
		// above, at 0 1 3.
		InteractionResult result = player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 1, 3.5), Direction.UP, ground, false)));
		assertTrue(result.m_19077_());
		var placed = player.f_19853_.m_8055_(ground.m_142300_(Direction.UP));
		assertSame(TimberFramesModBlocks.BARN_TIMBER_FRAME.get(), placed.m_60734_());
		assertEquals(Direction.WEST, placed.m_61143_(TimberFrameBlock.FACING));
	}
}
