// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

/** The sprites of one particle type; without a renderer, known by the type's id. */
public interface SpriteSet {
	/**
	 * Holds no sprites.
	 */
	ResourceLocation particleType();
}
