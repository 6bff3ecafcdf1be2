// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** A value of saved data, written in a typed binary form. */
public interface Tag {
	byte m_7060_();

	void m_6434_(DataOutput output) throws IOException;
}
