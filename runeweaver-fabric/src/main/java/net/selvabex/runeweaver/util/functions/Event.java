package net.selvabex.runeweaver.util.functions;

import net.selvabex.runeweaver.EventContext;

/**
 * Internal functional interface for adaptable event hooking.
 */
@FunctionalInterface
public interface Event<T> {
    // Runs the listener for a hook with the given context.
    void runEvent(EventContext<T> context);
}
