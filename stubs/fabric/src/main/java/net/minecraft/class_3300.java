// Stand-in for a Minecraft intermediary class (the resource manager), written for this project from how runeweaver calls it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3300 {
    /** The resources of the loaded packs, by file id. */
    final Map<class_2960, class_3298> resources;

    public class_3300(Map<class_2960, class_3298> resources) {
        this.resources = new LinkedHashMap<>(resources);
    }
}
