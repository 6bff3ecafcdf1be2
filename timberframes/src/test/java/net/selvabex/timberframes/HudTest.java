/*
 * Renders the client HUD and compares the list of draw calls. Holding the broad knife draws three
 * textures: the slot, then the pattern icon, then the variant icon. DebugBool adds six more
 * entries. Variables are written to the client copy directly, and the held item reaches the client
 * through mirror.
 */
package net.selvabex.timberframes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.init.TimberFramesModItems;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.network.TimberFramesModVariables.PlayerVariables;

/** The HUD shows the knife's slot with its pattern and variant icons, and the debug overlay. */
class HudTest {
	private static PlayerVariables clientVariables() {
		// This is the client player's copy, and writes to it here are not synced to the server.
		return Minecraft.m_91087_().f_91074_.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static List<String> hud() {
		// Each entry names one draw call, in drawing order.
		return Minecraft.m_91087_().f_91065_.render().stream().map(GuiComponent.Drawn::what).toList();
	}

	@Test
	void knifeSlotAndDebugOverlayShowOnlyWhenTheirConditionsHold() {
		MinecraftServer server = Main.start();
		assertEquals(List.of(), hud());
		server.connectedPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TimberFramesModItems.BROAD_KNIFE.get()));
		Minecraft.m_91087_().mirror(server.connectedPlayer());
		// The default pattern Frame and variant base pick overlayframe and overlaybase.
		assertEquals(List.of("texture timber_frames:textures/overlayslot.png", "texture timber_frames:textures/overlayframe.png", "texture timber_frames:textures/overlaybase.png"), hud());

		clientVariables().DebugBool = true;
		clientVariables().TargetWood = "oak";
		List<String> drawn = hud();
		// Three icons plus six debug entries make 9, and Target Wood is index 6, the fourth debug
		// entry.
		assertEquals(9, drawn.size());
		assertEquals("text \"Target Wood: oak\"", drawn.get(6));

		server.connectedPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TimberFramesModItems.SOUL_CLAY_BALL.get()));
		Minecraft.m_91087_().mirror(server.connectedPlayer());
		// With another item held the three icons go, and the six debug entries stay because
		// DebugBool is still on.
		assertEquals(6, hud().size());
	}

	@Test
	void eachPatternAndVariantHasItsOwnIcon() {
		MinecraftServer server = Main.start();
		server.connectedPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TimberFramesModItems.BROAD_KNIFE.get()));
		Minecraft.m_91087_().mirror(server.connectedPlayer());
		String[][] cases = {{"DiagonalLeft", "nega", "overlaydiagonalleft", "overlaynega"}, {"DiagonalRight", "iso", "overlaydiagonalright", "overlayiso"}, {"Frame", "base", "overlayframe", "overlaybase"}};
		for (String[] c : cases) {
			clientVariables().TimberFrameBlockType = c[0];
			clientVariables().KnifeVariant = c[1];
			assertEquals(List.of("texture timber_frames:textures/overlayslot.png", "texture timber_frames:textures/" + c[2] + ".png", "texture timber_frames:textures/" + c[3] + ".png"), hud());
		}
	}
}
