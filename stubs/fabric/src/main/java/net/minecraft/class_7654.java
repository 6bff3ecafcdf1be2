// Stand-in for a Minecraft intermediary class (a file-to-id converter), written for this project from how runeweaver calls it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7654 {
    private final String directory;
    private final String extension;

    public class_7654(String directory, String extension) {
        this.directory = directory;
        this.extension = extension;
    }

    /** Lists the manager's resources in the directory with the extension, by file id. */
    public Map<class_2960, class_3298> method_45113(class_3300 manager) {
        Map<class_2960, class_3298> listed = new LinkedHashMap<>();
        manager.resources.forEach((id, resource) -> {
            if (id.path.startsWith(directory + "/") && id.path.endsWith(extension)) {
                listed.put(id, resource);
            }
        });
        return listed;
    }
}
