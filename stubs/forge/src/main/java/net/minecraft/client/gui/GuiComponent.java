// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

/**
 * Draws textures. Without a renderer each draw is recorded in DRAWN (what, where, how large) so a
 * person or a test can read it; a texture that no mod's assets hold is marked missing.
 */
public abstract class GuiComponent {
	public record Drawn(String what, int x, int y, int width, int height, boolean missing) {
		@Override
		public String toString() {
			return what + " at " + x + "," + y + (width > 0 ? " size " + width + "x" + height : "") + (missing ? " (MISSING TEXTURE)" : "");
		}
	}

	public static final List<Drawn> DRAWN = new ArrayList<>();

	/** Draws a width-by-height part of the bound texture, of the given texture size, at x, y. */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Records instead of drawing; u and v are ignored.
		ResourceLocation texture = RenderSystem.getShaderTexture(0);
		boolean missing = texture == null || GuiComponent.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null;
		DRAWN.add(new Drawn("texture " + texture, poseStack.originX() + x, poseStack.originY() + y, width, height, missing));
	}
}
