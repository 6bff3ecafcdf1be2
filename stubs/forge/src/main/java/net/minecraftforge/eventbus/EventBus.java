// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Dispatches events to the listeners whose parameter type (and type argument, for generic events) fits. */
public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		// Every declared method of any access is scanned here, but not inherited ones, whereas
		// Forge's bus takes only public methods, inherited ones included.
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? p.getActualTypeArguments()[0] : null;
			Object instance = isClass ? null : target;
			listeners.add(new Listener(target, method.getParameterTypes()[0], generic, subscribe.priority(), subscribe.receiveCanceled(), event -> {
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@Override
	public synchronized void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized <T extends Event> void addListener(Class<? super T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(listener, eventType, null, EventPriority.NORMAL, false, e -> listener.accept((T) e)));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching;
		synchronized (this) {
			matching = new ArrayList<>();
			for (Listener l : listeners)
				if (l.type.isInstance(event) && (l.generic == null || !(event instanceof GenericEvent<?> g) || rawType(l.generic) == g.getGenericType()))
					matching.add(l);
		}
		matching.sort(Comparator.comparing(Listener::priority));
		for (Listener l : matching)
			if (!event.isCanceled() || l.receiveCanceled)
				l.call.accept(event);
		return event.isCanceled();
	}

	private static Type rawType(Type type) {
		return type instanceof ParameterizedType p ? p.getRawType() : type;
	}
}
