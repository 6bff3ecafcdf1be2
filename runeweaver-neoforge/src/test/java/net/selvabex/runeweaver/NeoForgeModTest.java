/*
 * Checks that the id in the mod class's @Mod annotation appears as modId in
 * META-INF/neoforge.mods.toml on the test classpath, and that the class constructs with no
 * arguments. It also checks that the game directory follows the neoforge.gameDir property.
 */
package net.selvabex.runeweaver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.neoforged.fml.common.Mod;
import net.selvabex.runeweaver.platform.NeoForgeMod;
import net.selvabex.runeweaver.util.PlatformUtils;

import org.junit.jupiter.api.Test;

class NeoForgeModTest {
    @Test
    void modLoadsUnderItsDeclaredIdAndGameDirIsTheLoaders() throws Exception {
        String modId = NeoForgeMod.class.getAnnotation(Mod.class).value();
        // If the file is missing, the stream is null and readAllBytes throws NullPointerException.
        try (InputStream toml = NeoForgeModTest.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            // This is a plain substring check, so the toml line must read exactly modId = "<id>"
            // with those spaces.
            assertTrue(new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId = \"" + modId + "\""));
        }
        NeoForgeMod.class.getDeclaredConstructor().newInstance();

        System.setProperty("neoforge.gameDir", "run");
        try {
            assertEquals(Path.of("run").toAbsolutePath(), PlatformUtils.getGameDir());
        } finally {
            System.clearProperty("neoforge.gameDir");
        }
    }
}
