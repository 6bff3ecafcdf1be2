// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.network.chat;

/** Text shown to a player. */
public interface Component {
	String getString();
}
