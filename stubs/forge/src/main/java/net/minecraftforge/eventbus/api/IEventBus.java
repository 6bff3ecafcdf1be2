// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static listeners, any other object its instance listeners. */
	void register(Object target);

	void unregister(Object target);

	<T extends Event> void addListener(Class<? super T> eventType, Consumer<T> listener);

	/** Returns true when a listener canceled the event. */
	boolean post(Event event);
}
