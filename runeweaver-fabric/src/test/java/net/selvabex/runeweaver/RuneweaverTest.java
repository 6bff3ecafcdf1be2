/*
 * Drives Runeweaver both through the example's reflective loadRegistry and through processHook
 * directly, using in-memory text resources. It checks pass-through, error policies, lifetimes and
 * the Fabric game directory. Registrations live in a static list and are never cleared, so earlier
 * tests' events stay registered but are skipped because their ids are not listed.
 */
package net.selvabex.runeweaver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7654;
import net.selvabex.runeweaver.enums.ErrorPolicy;
import net.selvabex.runeweaver.enums.Lifetime;
import net.selvabex.runeweaver.example.RuneweaverExample;
import net.selvabex.runeweaver.example.RuneweaverExample.TextCodec;
import net.selvabex.runeweaver.hooks.StandardHook;
import net.selvabex.runeweaver.util.PlatformUtils;

import org.junit.jupiter.api.Test;

class RuneweaverTest {
    private static final TextCodec TEXT = new TextCodec();

    // Each test targets its own ids, since registrations stay in Runeweaver across tests.
    private static class_2960 id(String name) {
        // For example, id("target") gives test:tests/target.json, which lies under the "tests"
        // directory with ".json", so the converter in the first test lists it.
        return new class_2960("test", "tests/" + name + ".json");
    }

    @Test
    void registryLoaderListingPassesThroughRegisteredEvents() throws Exception {
        class_3298 other = TextCodec.resource("b");
        Runeweaver.register(id("target"), TEXT, Lifetime.PERSISTENT, context -> context.setValue(context.getValue() + "!"));

        Map<class_2960, class_3298> loaded = RuneweaverExample.loadRegistry(new class_7654("tests", ".json"),
                new class_3300(Map.of(id("target"), TextCodec.resource("a"), id("other"), other)));

        assertEquals("a!", TEXT.deserialize(loaded.get(id("target"))));
        // processHook only puts targeted ids into its copy, so an untouched resource comes back as
        // the very same object.
        assertSame(other, loaded.get(id("other")));
    }

    @Test
    void failingCodecFollowsTheHooksErrorPolicy() {
        TextCodec broken = new TextCodec() {
            @Override
            public String deserialize(class_3298 resource) throws IOException {
                // The failure happens before the event runs, so the IOException reaches
                // processHook's catch and the entry keeps its original resource.
                throw new IOException("broken");
            }
        };
        Runeweaver.register(id("broken"), broken, Lifetime.PERSISTENT, context -> { });
        class_3298 original = TextCodec.resource("x");
        // The same listing is processed three times. The registration is PERSISTENT, so it stays
        // in the list and fails on every call.
        Map<class_2960, class_3298> listed = Map.of(id("broken"), original);
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("runeweaver");
        // logged.add returns true, so the filter rejects every record: nothing is printed, yet
        // each record is counted.
        logger.setFilter(record -> !logged.add(record));
        try {
            assertSame(original, Runeweaver.processHook(new StandardHook(listed, ErrorPolicy.IGNORE)).get(id("broken")));
            // With IGNORE and nothing applied, neither the warning nor the info message is logged.
            assertEquals(0, logged.size());
            assertSame(original, Runeweaver.processHook(new StandardHook(listed, ErrorPolicy.LOG)).get(id("broken")));
            // LOG adds exactly one warning. No info message follows because the applied count
            // stays zero.
            assertEquals(1, logged.size());
            assertThrows(IllegalStateException.class, () -> Runeweaver.processHook(new StandardHook(listed, ErrorPolicy.THROW)));
        } finally {
            // Resetting the filter keeps later tests logging normally.
            logger.setFilter(null);
        }
    }

    @Test
    void lifetimeDecidesTheLoadsAnEventRunsOn() {
        List<String> runs = new ArrayList<>();
        for (Lifetime lifetime : Lifetime.values()) {
            Runeweaver.register(id(lifetime.name()), TEXT, lifetime, context -> runs.add(lifetime.name()));
        }
        Map<class_2960, class_3298> listed = Map.of(id("PERSISTENT"), TextCodec.resource(""),
                id("ONCE"), TextCodec.resource(""), id("DEFERRED"), TextCodec.resource(""));

        for (int load = 0; load < 3; load++) {
            // Each call counts as one load because the listing holds all three targets.
            Runeweaver.processHook(new StandardHook(listed));
        }

        // Load 1 runs PERSISTENT and ONCE, removing ONCE, while DEFERRED is swapped in place for a
        // persistent copy without running. Loads 2 and 3 each run PERSISTENT and then DEFERRED.
        assertEquals(List.of("PERSISTENT", "ONCE", "PERSISTENT", "DEFERRED", "PERSISTENT", "DEFERRED"), runs);
    }

    @Test
    void fabricGameDirIsTheLoaders() {
        // The expected directory is "run" made absolute against the working directory.
        System.setProperty("fabric.gameDir", "run");
        try {
            assertEquals(Path.of("run").toAbsolutePath(), PlatformUtils.getGameDir());
        } finally {
            // Clearing the property keeps later tests on the default directory.
            System.clearProperty("fabric.gameDir");
        }
    }
}
