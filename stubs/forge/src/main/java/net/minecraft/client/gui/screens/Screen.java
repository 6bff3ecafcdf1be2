// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui.screens;

/** A screen over the game; without a renderer it records what is drawn. */
public abstract class Screen {
}
