/*
 * Drives the settings key, the help pages and the variant command through a console attached to a
 * fresh server. The current screen is named by its class, and drawn lists its draw calls. Chat is
 * measured from the size it had at start, so newChat holds only the lines a test added.
 * ctmOverride sets CTMOverride and syncs it, because the help pages' > button only appears with it
 * on.
 */
package net.selvabex.timberframes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.network.TimberFramesModVariables.PlayerVariables;

/** The settings key, the help pages and the variant command, played at the console. */
class ScreensTest {
	private MinecraftServer server;
	private Main console;
	private List<String> chat;
	private int chatBefore;

	@BeforeEach
	void start() {
		server = Main.start();
		console = new Main(server, new PrintStream(OutputStream.nullOutputStream()));
		chat = Minecraft.m_91087_().f_91065_.chat;
		// This count is taken before any command runs, which keeps chat from earlier tests out of
		// newChat.
		chatBefore = chat.size();
	}

	private PlayerVariables vars() {
		return server.connectedPlayer().getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	private static String page() {
		// The trailing "Screen" is removed, so a class named TimberFramesSettingsGUIScreen reads
		// as TimberFramesSettingsGUI.
		return screen().getClass().getSimpleName().replaceAll("Screen$", "");
	}

	private static List<String> drawn() {
		return screen().draw().stream().map(d -> d.what()).toList();
	}

	private List<String> newChat() {
		return chat.subList(chatBefore, chat.size());
	}

	private void ctmOverride() {
		vars().CTMOverride = true;
		vars().syncPlayerVariables(server.connectedPlayer());
	}

	@Test
	void theSettingsKeyOpensTheSettingsWhoseButtonsToggleIsolationAndVariantPlacement() {
		console.run("key H");
		Screen settings = screen();
		assertEquals("TimberFramesSettingsGUI", page());
		console.run("click Isolation Variant");
		console.run("click Variant Placement");
		assertTrue(vars().IsoBool && vars().VariantPlacement);
		assertEquals(List.of("Timber Frames Isolation Variant Enabled", "Timber Frames Variant Placement Enabled"), newChat());
		console.run("key H");
		// Pressing H again while the settings are open keeps the same screen instance.
		assertSame(settings, screen());
		console.run("escape");
		assertNull(screen());
		// Escape closes the screen on the client and clears f_36096_ on the server player.
		assertNull(server.connectedPlayer().f_36096_);
	}

	@Test
	void theHelpCommandOpensPageZeroWhoseNextButtonNeedsCtm() {
		// Words after the command are ignored.
		console.run("/timberframehelp with trailing words");
		assertEquals("HelpScreen0", page());
		assertFalse(drawn().contains("button \">\""));
		console.run("click >");
		// Clicking the hidden > button leaves the page unchanged.
		assertEquals("HelpScreen0", page());
		ctmOverride();
		assertTrue(drawn().contains("button \">\""));
		console.run("click >");
		assertEquals("HelpScreen1", page());
		assertEquals(1, vars().PageNumber);
	}

	@Test
	void theArrowsWalkThePagesForwardAndBack() {
		ctmOverride();
		console.run("/timberframehelp");
		List<String> pages = new ArrayList<>(List.of(page()));
		// From HelpScreen3a the Settings button leads to HelpScreen4. Walking back from
		// HelpScreen5 passes through 4, 3a, 3, 2, 1 and 0, so the twelve clicks give thirteen
		// pages.
		for (String button : List.of(">", ">", ">", ">", "Settings", ">", "<", "<", "<", "<", "<", "<")) {
			console.run("click " + button);
			pages.add(page());
		}
		assertEquals(List.of("HelpScreen0", "HelpScreen1", "HelpScreen2", "HelpScreen3", "HelpScreen3a", "HelpScreen4", "HelpScreen5",
				"HelpScreen4", "HelpScreen3a", "HelpScreen3", "HelpScreen2", "HelpScreen1", "HelpScreen0"), pages);
		// PageNumber follows the page, ending at 0.
		assertEquals(0, vars().PageNumber);
	}

	@Test
	void theTogglesOfPagesFourAndFiveFlipTheSettingsAndTheirPicturesFollow() {
		ctmOverride();
		console.run("/timberframehelp");
		for (String button : List.of(">", ">", ">", ">", "Settings"))
			console.run("click " + button);
		assertTrue(drawn().containsAll(List.of("text \"Variant Placement: OFF\"", "texture timber_frames:textures/isometriclargenega.png")));
		// After 21 ticks, page 4's picture has changed from nega to base.
		console.run("wait 21");
		assertTrue(drawn().contains("texture timber_frames:textures/isometriclargebase.png"));
		// On page 4, button 1 toggles VariantPlacement. On page 5 it toggles IsoBool.
		console.run("click 1");
		assertTrue(vars().VariantPlacement);
		assertTrue(drawn().contains("text \"Variant Placement: ON\""));
		console.run("click >");
		console.run("click 1");
		assertTrue(vars().IsoBool);
		assertTrue(drawn().contains("text \"Isolation Blocks: ON\""));
		assertEquals(List.of("Timber Frames Variant Placement Enabled", "Timber Frames Isolation Variant Enabled"), newChat());
		// No drawn entry contains MISSING.
		assertFalse(drawn().stream().anyMatch(d -> d.contains("MISSING")));
	}

	@Test
	void theVariantCommandTogglesVariantPlacement() {
		console.run("/timberframevariant");
		assertTrue(vars().VariantPlacement);
		console.run("/timberframevariant");
		assertFalse(vars().VariantPlacement);
		// These messages lack the "Timber Frames" prefix that the settings buttons use.
		assertEquals(List.of("Variant Placement Enabled", "Variant Placement Disabled"), newChat());
	}
}
