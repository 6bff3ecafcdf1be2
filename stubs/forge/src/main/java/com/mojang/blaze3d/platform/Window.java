// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.blaze3d.platform;

/** The game window: 854 by 480 pixels at GUI scale 2. */
public class Window {
	/**
	 * Fixed, unlike the game's, which follows resizes.
	 */
	private final int width = 854, height = 480, guiScale = 2;

	public int m_85445_() {
		return width / guiScale;
	}

	public int m_85446_() {
		return height / guiScale;
	}
}
