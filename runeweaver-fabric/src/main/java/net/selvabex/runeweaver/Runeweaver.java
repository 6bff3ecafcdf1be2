package net.selvabex.runeweaver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.selvabex.runeweaver.enums.Lifetime;
import net.selvabex.runeweaver.hooks.StandardHook;
import net.selvabex.runeweaver.util.functions.Event;
import net.selvabex.runeweaver.util.interfaces.RuneweaverCodec;

/**
 * Runs the registered events on the resources the game's registry loader lists.
 */
public final class Runeweaver {
    private static final Logger LOGGER = Logger.getLogger("runeweaver");
    /**
     * Kept in registration order; events on the same target run in that order, each on the
     * previous one's output.
     */
    private static final List<Registration<?>> EVENTS = new ArrayList<>();

    private Runeweaver() {}

    /**
     * Registers an event on the resource with the given file id, e.g. minecraft:worldgen/biome/plains.json.
     * A load is one listing that holds the target: PERSISTENT runs on every load, ONCE on the next
     * load only, DEFERRED lets the next load pass untouched and runs on every load after it.
     */
    public static synchronized <T> void register(class_2960 target, RuneweaverCodec<T> codec, Lifetime lifetime, Event<T> event) {
        EVENTS.add(new Registration<>(target, codec, lifetime, event));
    }

    /**
     * Returns the hook's resources with each event that targets one of them applied; a failing
     * event leaves its resource as it was, and the hook's error policy says what else happens.
     */
    public static synchronized Map<class_2960, class_3298> processHook(StandardHook hook) {
        // A copy, so the hook's map is never written to; it keeps the listing's order.
        Map<class_2960, class_3298> resources = new LinkedHashMap<>(hook.getResources());
        int applied = 0;
        for (ListIterator<Registration<?>> it = EVENTS.listIterator(); it.hasNext();) {
            Registration<?> registration = it.next();
            class_3298 resource = resources.get(registration.target());
            // An unlisted target leaves its registration as it is, so ONCE and DEFERRED wait for a
            // load that lists it.
            if (resource == null) {
                continue;
            }
            if (registration.lifetime() == Lifetime.DEFERRED) {
                // DEFERRED is swapped for a PERSISTENT copy in place: this load passes, later
                // loads run it.
                it.set(registration.persistent());
                continue;
            }
            if (registration.lifetime() == Lifetime.ONCE) {
                // Removed before applying, so a ONCE event is spent even if it fails.
                it.remove();
            }
            try {
                resources.put(registration.target(), registration.apply(resource));
                applied++;
            } catch (IOException | RuntimeException e) {
                // The entry keeps its last good resource. THROW ends the loop, but removals and
                // swaps already made stay.
                switch (hook.getErrorPolicy()) {
                    case THROW -> throw new IllegalStateException(hook.getRegistrationErrorMessage() + ": " + hook.getRuntimeErrorMessage(registration.target()), e);
                    case LOG -> LOGGER.log(Level.WARNING, hook.getRuntimeErrorMessage(registration.target()), e);
                    case IGNORE -> { }
                }
            }
        }
        if (applied > 0) {
            LOGGER.info(hook.getRegistrationMessage(applied));
        }
        return resources;
    }

    private record Registration<T>(class_2960 target, RuneweaverCodec<T> codec, Lifetime lifetime, Event<T> event) {
        Registration<T> persistent() {
            return new Registration<>(target, codec, Lifetime.PERSISTENT, event);
        }

        class_3298 apply(class_3298 resource) throws IOException {
            EventContext<T> context = new EventContext<>(target, codec.deserialize(resource));
            event.runEvent(context);
            return codec.serialize(resource, context.getValue());
        }
    }
}
