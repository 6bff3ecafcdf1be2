// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.util;

/** A value with the name it is saved and shown under. */
public interface StringRepresentable {
	String m_7912_();
}
