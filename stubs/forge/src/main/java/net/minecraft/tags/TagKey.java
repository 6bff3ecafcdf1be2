// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** A named tag of a registry's entries. */
public record TagKey<T>(Class<?> registry, ResourceLocation f_203868_) {
	public ResourceLocation f_203868_() {
		return f_203868_;
	}
}
