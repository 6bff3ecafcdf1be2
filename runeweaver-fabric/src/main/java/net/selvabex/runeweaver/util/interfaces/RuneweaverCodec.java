package net.selvabex.runeweaver.util.interfaces;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import net.minecraft.class_3298;

/**
 * Converts between a game resource and a value of type T. The value is read with deserialize,
 * turned back into a resource with serialize, which also takes the original resource, and written
 * to bytes with export.
 */
public interface RuneweaverCodec<T> {

    String extensionAndDot();

    T deserialize(class_3298 resource) throws IOException;

    class_3298 serialize(class_3298 original, T object) throws IOException;

    ByteArrayOutputStream export(T object) throws IOException;

}
