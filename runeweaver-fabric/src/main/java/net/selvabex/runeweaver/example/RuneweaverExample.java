/*
 * Builds an in-memory resource manager with three biome files and registers a persistent event on
 * the plains file that swaps the text "0.8" for "1.2". It then prints the same listing twice: once
 * by calling the converter directly, and once through the mixin's handler, reached by reflection.
 * TextCodec turns strings into resources and back. Each resource reopens a fresh stream over fixed
 * bytes, so both prints can read every file.
 */
package net.selvabex.runeweaver.example;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7654;
import net.selvabex.runeweaver.Runeweaver;
import net.selvabex.runeweaver.enums.Lifetime;
import net.selvabex.runeweaver.mixins.ResourceManagerRegistryLoadTaskMixin;
import net.selvabex.runeweaver.util.PlatformUtils;
import net.selvabex.runeweaver.util.interfaces.RuneweaverCodec;

/**
 * Does the loader's part: registers an event, lists a few biome files through the mixin's handler
 * as the registry loader calls it once the mixin is applied, and prints them before and after.
 */
public final class RuneweaverExample {
    private RuneweaverExample() {}

    public static void main(String[] args) throws Exception {
        // The target is the full file id, directory and extension included, because the listing
        // keys resources by that id.
        class_2960 plains = new class_2960("minecraft", "worldgen/biome/plains.json");
        // The event is a plain text substitution, so {"temperature": 0.8} becomes {"temperature":
        // 1.2}. Any other "0.8" in the file would change too.
        Runeweaver.register(plains, new TextCodec(), Lifetime.PERSISTENT,
                context -> context.setValue(context.getValue().replace("0.8", "1.2")));

        // A LinkedHashMap keeps insertion order, so both prints show plains, desert and forest in
        // that order.
        Map<class_2960, class_3298> files = new LinkedHashMap<>();
        files.put(plains, TextCodec.resource("{\"temperature\": 0.8}"));
        files.put(new class_2960("minecraft", "worldgen/biome/desert.json"), TextCodec.resource("{\"temperature\": 2.0}"));
        files.put(new class_2960("minecraft", "worldgen/biome/forest.json"), TextCodec.resource("{\"temperature\": 0.7}"));
        class_3300 manager = new class_3300(files);
        class_7654 biomes = new class_7654("worldgen/biome", ".json");

        // This listing calls the converter directly and skips the handler, so it shows the content
        // exactly as it was put in.
        print("Before:", biomes.method_45113(manager));
        print("After:", loadRegistry(biomes, manager));
        System.out.println("Fabric game dir: " + PlatformUtils.getGameDir());
    }

    /**
     * Calls the mixin's handler as the registry loader does once the mixin is applied, with the
     * original listing call as its operation.
     */
    @SuppressWarnings("unchecked")
    public static Map<class_2960, class_3298> loadRegistry(class_7654 converter, class_3300 manager) throws ReflectiveOperationException {
        // The handler is found by its name and exact parameter types. Renaming it or changing its
        // signature gives NoSuchMethodException at run time.
        Method handler = ResourceManagerRegistryLoadTaskMixin.class.getDeclaredMethod("runRuneweaverEvents", class_7654.class, class_3300.class, Operation.class);
        handler.setAccessible(true);
        // The operation expects the converter at args[0] and the manager at args[1]. Any other
        // order fails with ClassCastException.
        Operation<Map<class_2960, class_3298>> listing = args -> ((class_7654) args[0]).method_45113((class_3300) args[1]);
        // Passing null as the target only works for a static method. Exceptions the handler throws
        // arrive wrapped in InvocationTargetException.
        return (Map<class_2960, class_3298>) handler.invoke(null, converter, manager, listing);
    }

    private static void print(String title, Map<class_2960, class_3298> resources) throws IOException {
        System.out.println(title);
        for (Map.Entry<class_2960, class_3298> entry : resources.entrySet()) {
            // A fresh codec is used for each entry. Reading succeeds twice because each open of a
            // resource yields a new stream.
            System.out.println("  " + entry.getKey() + " " + new TextCodec().deserialize(entry.getValue()));
        }
    }

    /**
     * Reads and writes a resource as UTF-8 text.
     */
    public static class TextCodec implements RuneweaverCodec<String> {
        public static class_3298 resource(String text) {
            // The bytes are encoded once. Each open then gets a new ByteArrayInputStream starting
            // at position 0, so the resource can be read any number of times.
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            return new class_3298(() -> new ByteArrayInputStream(bytes));
        }

        @Override
        public String extensionAndDot() {
            return ".json";
        }

        @Override
        public String deserialize(class_3298 resource) throws IOException {
            try (InputStream in = resource.method_14482()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        @Override
        public class_3298 serialize(class_3298 original, String text) {
            // The original resource is ignored; the result holds only the new text.
            return resource(text);
        }

        @Override
        public ByteArrayOutputStream export(String text) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return out;
        }
    }
}
