package net.selvabex.runeweaver;

import net.minecraft.class_2960;

/**
 * What an event gets: the resource's id and its value, which the event may change or replace.
 */
public final class EventContext<T> {
    private final class_2960 id;
    private T value;

    public EventContext(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public class_2960 getId() {
        return id;
    }

    public T getValue() {
        return value;
    }

    /**
     * Whatever is set here when the event returns is what the codec serializes back.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
