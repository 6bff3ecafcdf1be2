// Stand-in for a Minecraft intermediary class (a resource id, namespace:path), written for this project from how runeweaver calls it.
package net.minecraft;

public final class class_2960 {
    final String namespace;
    final String path;

    /**
     * No character check, unlike Minecraft, which throws.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && namespace.equals(id.namespace) && path.equals(id.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
