// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** The in-game HUD: here, the chat lines and the message above the hotbar. */
public class Gui {
	public final List<String> chat = new ArrayList<>();
	public String overlayMessage = "";

	public void show(Component message, boolean actionBar) {
		if (actionBar)
			overlayMessage = message.getString();
		else
			chat.add(message.getString());
	}
}
