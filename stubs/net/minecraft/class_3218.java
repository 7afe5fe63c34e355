// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.nio.file.Path;

public class class_3218 {
    private final class_26 stateManager;

    public class_3218(Path folder) {
        this.stateManager = new class_26(folder.resolve("data"));
    }

    /** The world's persistent state manager. */
    public class_26 method_17983() {
        return stateManager;
    }
}
