package net.selvabex.runeweaver.util;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class PlatformUtils {

    /**
     * Private constructor keeps this static helper class from being instantiated.
     */
    private PlatformUtils() {}

    /**
     * Provides the game's directory.
     * This is the NeoForge-specific implementation.
     *
     * @return The path to the game directory.
     */
    public static Path getGameDir() {
        return FMLPaths.GAMEDIR.get();
    }
}
