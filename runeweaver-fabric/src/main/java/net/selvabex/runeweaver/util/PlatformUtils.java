package net.selvabex.runeweaver.util;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Static access to the game directory through Fabric Loader; the private constructor blocks
 * instantiation.
 */
public final class PlatformUtils {
    private PlatformUtils() {}

    public static Path getGameDir() {
        return FabricLoader.getInstance().getGameDir();
    }
    
}
