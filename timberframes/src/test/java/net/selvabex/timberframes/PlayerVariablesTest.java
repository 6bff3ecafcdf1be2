/*
 * Checks that the player variables are kept across logout and login, respawn and a move to the
 * nether, and that each of these delivers them to the client copy. Values are set on the server
 * copy without an explicit sync. A fake player is expected to have no variables at all.
 */
package net.selvabex.timberframes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.network.TimberFramesModVariables.PlayerVariables;

/** The variables are attached to players, saved, copied on respawn and synced to the client. */
class PlayerVariablesTest {
	private static PlayerVariables of(Entity entity) {
		return entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static PlayerVariables client() {
		return of(Minecraft.m_91087_().f_91074_);
	}

	@Test
	void variablesSurviveLoginRespawnAndDimensionChangeAndReachTheClient() {
		MinecraftServer server = Main.start();
		// Before any change, the client holds the default pattern Frame.
		assertEquals("Frame", client().TimberFrameBlockType);
		PlayerVariables vars = of(server.connectedPlayer());
		vars.TimberFrameBlockType = "Cross";
		vars.PageNumber = 3;
		vars.IsoBool = true;

		server.logout();
		server.login("Dev");
		assertEquals("Cross", of(server.connectedPlayer()).TimberFrameBlockType);
		// PageNumber was set only on the server, so its value on the client shows that login sends
		// the variables.
		assertEquals(3, client().PageNumber);

		of(server.connectedPlayer()).KnifeVariant = "nega";
		server.respawn();
		assertEquals("nega", of(server.connectedPlayer()).KnifeVariant);
		// Respawn carries over both the value just set and the earlier PageNumber.
		assertEquals(3, of(server.connectedPlayer()).PageNumber);
		assertEquals("nega", client().KnifeVariant);

		of(server.connectedPlayer()).TargetWood = "barn";
		server.changeDimension(MinecraftServer.NETHER);
		assertEquals("barn", client().TargetWood);
		// The dimension change delivers TargetWood and keeps IsoBool from before the logout.
		assertEquals(true, client().IsoBool);
	}

	@Test
	void aFakePlayerGetsNoVariables() {
		MinecraftServer server = Main.start();
		assertFalse(FakePlayerFactory.getMinecraft(server.overworld()).getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}
}
