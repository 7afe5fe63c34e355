// Stand-in for Minecraft's Registry (class_2378): entries kept by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    /** Registers an entry under an id and returns it. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated id overwrites here; Minecraft's registry refuses duplicate keys.
        registry.entries.put(id, entry);
        return entry;
    }

    /** The entry registered under an id, or null. */
    public T get(class_2960 id) {
        return entries.get(id);
    }
}
