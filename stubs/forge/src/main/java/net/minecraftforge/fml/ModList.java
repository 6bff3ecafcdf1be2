// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The installed mods: minecraft, forge, the mods found on the classpath, and the extra ids named in
 * the system property "forge.extraMods" (comma separated, e.g. ctm) as if they were installed.
 */
public class ModList {
	private static ModList instance;
	private final Set<String> ids;

	ModList(Set<String> ids) {
		this.ids = ids;
	}

	public static ModList get() {
		if (instance == null) {
			Set<String> ids = new LinkedHashSet<>(Set.of("minecraft", "forge"));
			for (String extra : System.getProperty("forge.extraMods", "").split(","))
				if (!extra.isBlank())
					ids.add(extra.trim());
			instance = new ModList(ids);
		}
		return instance;
	}

	public boolean isLoaded(String modId) {
		return ids.contains(modId);
	}

	void add(String modId) {
		ids.add(modId);
	}

	/** Forgets the installed mods; the next get() reads the setting again. */
	static void reset() {
		instance = null;
	}
}
