// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/** Draws text; without a renderer it records the text and where it is drawn. */
public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		GuiComponent.DRAWN.add(new GuiComponent.Drawn("text \"" + text + "\"", poseStack.originX() + (int) x, poseStack.originY() + (int) y, 0, 0, false));
		// Fixed 6 per character, not glyph widths.
		return (int) x + text.length() * 6;
	}
}
