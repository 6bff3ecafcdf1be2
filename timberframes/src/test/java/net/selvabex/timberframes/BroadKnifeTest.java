/*
 * Plays the broad knife through a console attached to a freshly started server, with the knife
 * already in hand before each test. Tests read the player's variables from the server-side
 * capability and compare blocks by their state strings. They cover sneak right-click cycling the
 * pattern, right-click reshaping frames, sneak left-click cycling the variant under a six-tick
 * wait, left-click applying the variant, and the particles drawn on frames. Some tests call the
 * procedures directly. Others change variables through set, which syncs them to the client
 * afterwards.
 */
package net.selvabex.timberframes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.network.TimberFramesModVariables.PlayerVariables;
import net.selvabex.timberframes.procedures.BlockChangeProcedure;
import net.selvabex.timberframes.procedures.VariantBlockReplaceProcedure;

/** The broad knife, used as a player does at the console. */
class BroadKnifeTest {
	private MinecraftServer server;
	private Main console;

	@BeforeEach
	void start() {
		// Runs before each test, so each test begins from its own start.
		server = Main.start();
		// Console output goes to a null stream and is discarded.
		console = new Main(server, new PrintStream(OutputStream.nullOutputStream()));
		run("hold timber_frames:broad_knife");
	}

	private void run(String... lines) {
		for (String line : lines)
			console.run(line);
	}

	private PlayerVariables vars() {
		// A missing capability yields null, so later field reads fail with NullPointerException
		// rather than a failed assertion.
		return server.connectedPlayer().getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private String block(int x, int y, int z) {
		// The state string includes properties, for example
		// "timber_frames:oak_timber_frame[facing=south]", so facing and variant are checked
		// together.
		return server.overworld().m_8055_(new BlockPos(x, y, z)).toString();
	}

	/** Sets variables as the settings would, and sends them to the client. */
	private void set(Runnable change) {
		change.run();
		// The sync comes after the change, so the client sees the new values.
		vars().syncPlayerVariables(server.connectedPlayer());
	}

	@Test
	void sneakRightClickCyclesThePattern() {
		List<String> patterns = new ArrayList<>();
		run("sneak on");
		for (int i = 0; i < 4; i++) {
			run("rclick");
			patterns.add(vars().TimberFrameBlockType);
		}
		// The pattern starts at Frame, so four clicks step Frame, DiagonalLeft, DiagonalRight,
		// Frame, DiagonalLeft and wrap once.
		assertEquals(List.of("DiagonalLeft", "DiagonalRight", "Frame", "DiagonalLeft"), patterns);
		// A plain right-click with nothing targeted leaves the pattern alone.
		run("sneak off", "rclick");
		assertEquals("DiagonalLeft", vars().TimberFrameBlockType);
	}

	@Test
	void rightClickTurnsAFrameIntoTheSelectedPatternOfItsWoodTurnedToThePlayer() {
		run("place timber_frames:oak_timber_frame 3 1 0", "place timber_frames:dark_oak_timber_frame_nega 3 1 1", "place minecraft:stone 3 2 0");
		// The first sneak right-click selects DiagonalLeft. The frames are then clicked once by
		// looking and once by position.
		run("sneak on", "rclick", "sneak off", "look 3 1 0", "rclick", "rclick 3 1 1", "rclick 3 2 0");
		assertEquals("timber_frames:oak_timber_frame_diagonal_left[facing=east]", block(3, 1, 0));
		// The wood (dark_oak) and the _nega suffix are kept, and only the pattern changes.
		assertEquals("timber_frames:dark_oak_timber_frame_diagonal_left_nega[facing=east]", block(3, 1, 1));
		assertEquals("minecraft:stone", block(3, 2, 0));
	}

	@Test
	void aDiagonalOnADiagonalGivesTheCornerOrTheCross() {
		run("place timber_frames:birch_timber_frame_diagonal_left 0 1 3", "place timber_frames:birch_timber_frame_diagonal_left 1 1 3");
		// A left diagonal clicked with DiagonalLeft becomes the corner. After a further sneak
		// right-click selects DiagonalRight, a left diagonal becomes the cross.
		run("sneak on", "rclick", "sneak off", "rclick 0 1 3", "sneak on", "rclick", "sneak off", "rclick 1 1 3");
		assertEquals("timber_frames:birch_timber_frame_diagonal_corner[facing=south]", block(0, 1, 3));
		assertEquals("timber_frames:birch_timber_frame_cross[facing=south]", block(1, 1, 3));
		assertEquals("", vars().TargetCorner);
	}

	@Test
	void aRightClickKeepsTheBlocksVariantOrWithVariantPlacementAppliesTheKnifes() {
		run("place timber_frames:oak_timber_frame 0 1 3", "place timber_frames:oak_timber_frame_iso 1 1 3", "sneak on", "rclick", "sneak off");
		// VariantPlacement is off and DiagonalLeft is selected, yet the iso frame is expected back
		// unchanged.
		run("rclick 1 1 3");
		assertEquals("timber_frames:oak_timber_frame_iso[facing=south]", block(1, 1, 3));
		set(() -> {
			vars().VariantPlacement = true;
			vars().KnifeVariant = "nega";
		});
		run("rclick 0 1 3");
		// With VariantPlacement on, a plain oak frame takes both the pattern and the knife's nega
		// variant.
		assertEquals("timber_frames:oak_timber_frame_diagonal_left_nega[facing=south]", block(0, 1, 3));
	}

	@Test
	void withNoWoodSelectedTheFrameStays() {
		run("place timber_frames:oak_timber_frame 0 1 3");
		BlockChangeProcedure.execute(server.overworld(), 0, 1, 3, server.connectedPlayer());
		VariantBlockReplaceProcedure.execute(server.overworld(), 0, 1, 3, server.connectedPlayer());
		// No wood was chosen by a click, so neither procedure changes the frame.
		assertEquals("timber_frames:oak_timber_frame[facing=south]", block(0, 1, 3));
		run("place timber_frames:oak_timber_frame_diagonal_left 1 1 3");
		set(() -> vars().TimberFrameBlockType = "DiagonalLeft");
		BlockChangeProcedure.execute(server.overworld(), 1, 1, 3, server.connectedPlayer());
		// Setting the pattern alone is not enough, and the block keeps its state.
		assertEquals("timber_frames:oak_timber_frame_diagonal_left[facing=south]", block(1, 1, 3));
	}

	@Test
	void sneakLeftClickCyclesTheVariantWithCtm() {
		set(() -> vars().CTMOverride = true);
		List<String> variants = new ArrayList<>();
		run("sneak on");
		for (int i = 0; i < 3; i++) {
			// Each swing is followed by six ticks, which is the wait the next test requires.
			run("lclick", "wait 6");
			variants.add(vars().KnifeVariant);
		}
		assertEquals(List.of("nega", "base", "nega"), variants);
	}

	@Test
	void aSecondSwingChangesNothingUntilSixTicksHavePassed() {
		set(() -> vars().CTMOverride = true);
		// The first swing turns base into nega. The second swing and the swing after five ticks
		// change nothing, and one more tick lets the next swing go back to base.
		run("sneak on", "lclick", "lclick", "wait 5", "lclick");
		assertEquals("nega", vars().KnifeVariant);
		run("wait 1", "lclick");
		assertEquals("base", vars().KnifeVariant);
	}

	@Test
	void isoFollowsNegaOnlyWithIsolationOn() {
		set(() -> {
			vars().CTMOverride = true;
			vars().KnifeVariant = "nega";
		});
		run("sneak on", "lclick", "wait 6");
		// With IsoBool off, nega goes straight back to base.
		assertEquals("base", vars().KnifeVariant);
		set(() -> {
			vars().IsoBool = true;
			vars().KnifeVariant = "nega";
		});
		run("lclick", "wait 6");
		assertEquals("iso", vars().KnifeVariant);
		run("lclick");
		// With IsoBool on, the order is nega, iso, base.
		assertEquals("base", vars().KnifeVariant);
	}

	@Test
	void withoutCtmTheVariantStays() {
		run("sneak on", "lclick");
		assertEquals("base", vars().KnifeVariant);
	}

	@Test
	void leftClickAppliesTheVariantToAFrame() {
		run("place timber_frames:spruce_timber_frame_diagonal_right 3 1 0", "place minecraft:stone 3 2 0");
		set(() -> vars().KnifeVariant = "nega");
		run("lclick 3 1 0", "lclick 3 2 0");
		// A plain left-click sets nega on the frame and ignores the stone.
		assertEquals("timber_frames:spruce_timber_frame_diagonal_right_nega[facing=south]", block(3, 1, 0));
		assertEquals("minecraft:stone", block(3, 2, 0));
	}

	@Test
	void theHeldKnifeMarksTheFramesLookedAtWithCtm() {
		run("place timber_frames:oak_timber_frame 0 1 3", "place timber_frames:oak_timber_frame_nega 1 2 3", "place minecraft:stone -1 1 3");
		run("wait 1");
		// Without CTMOverride, a tick spawns no particles.
		assertEquals(List.of(), Minecraft.m_91087_().f_91061_.particles);
		set(() -> vars().CTMOverride = true);
		run("wait 1");
		// Each marked frame gets a particle at its block center pulled back 0.1 in z, so 0 1 3
		// gives 0.50 1.50 2.90. The plain oak frame gets the alt particle, the nega frame gets the
		// other one, and the stone gets none.
		assertEquals("[FrameIndicatorAltParticle at 0.50 1.50 2.90, FrameIndicatorParticle at 1.50 2.50 2.90]", Minecraft.m_91087_().f_91061_.particles.toString());
	}
}
