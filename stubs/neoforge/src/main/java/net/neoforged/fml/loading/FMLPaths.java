// Stand-in for NeoForge, written for this project from how runeweaver calls it.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    /** The game directory: the system property neoforge.gameDir, else the working directory. */
    GAMEDIR;

    public Path get() {
        return Path.of(System.getProperty("neoforge.gameDir", "")).toAbsolutePath();
    }
}
