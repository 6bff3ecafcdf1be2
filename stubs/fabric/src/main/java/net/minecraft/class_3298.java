// Stand-in for a Minecraft intermediary class (a resource: its content), written for this project from how runeweaver calls it.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

public class class_3298 {
    private final Supplier<InputStream> content;

    public class_3298(Supplier<InputStream> content) {
        this.content = content;
    }

    /** Opens the resource's content. */
    public InputStream method_14482() throws IOException {
        return content.get();
    }
}
