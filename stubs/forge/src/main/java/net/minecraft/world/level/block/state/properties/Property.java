// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/** A named block-state property with a finite set of values. */
public abstract class Property<T extends Comparable<T>> {
	/**
	 * Equal only by identity here; the game compares names.
	 */
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String m_61708_() {
		return name;
	}

	public abstract Collection<T> m_6908_();

	/** The value's name as it is saved and shown. */
	public abstract String m_6940_(T value);

	@Override
	public String toString() {
		return name;
	}
}
