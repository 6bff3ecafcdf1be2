// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event that listeners receive only when their type argument matches. */
public class GenericEvent<T> extends Event {
	private final Type type;

	public GenericEvent(Class<?> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
