// Stand-in for Minecraft's NbtCompound (class_2487): named values, saved with Java serialization.
package net.minecraft;

import java.util.HashMap;
import java.util.UUID;

public class class_2487 extends HashMap<String, Object> {
    /** The list of compounds under a key (type 10), empty when absent. */
    public class_2499 method_10554(String key, int type) {
        return get(key) instanceof class_2499 list ? list : new class_2499();
    }

    /** The UUID under a key. */
    public UUID method_25926(String key) {
        return (UUID) get(key);
    }

    /** Puts a UUID under a key. */
    public void method_25927(String key, UUID value) {
        put(key, value);
    }

    /** Puts a value under a key. */
    public Object method_10566(String key, Object value) {
        return put(key, value);
    }

    /** Whether the compound holds nothing. */
    public boolean method_33133() {
        return isEmpty();
    }
}
