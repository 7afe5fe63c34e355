// Stand-in for Minecraft's Item: each item is one object, found again by its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private static final Map<String, Item> BY_ID = new HashMap<>();
    public final String id;

    public Item(String id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    /** The item with an id, or null. */
    public static Item byId(String id) {
        return BY_ID.get(id);
    }
}
