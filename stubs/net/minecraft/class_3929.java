// Stand-in for Minecraft's HandledScreens (class_3929): the screen of each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new HashMap<>();

    /** Registers the screen that opens for a handler type. */
    public static <H extends class_1703, S extends class_437> void method_17542(class_3917<? extends H> type, Provider<H, S> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Builds the client's handler through its type and shows its screen. */
    @SuppressWarnings("unchecked")
    public static void open(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
        Provider<class_1703, ?> provider = (Provider<class_1703, ?>) PROVIDERS.get(type);
        class_1661 inventory = client.field_1724.method_31548();
        client.setScreen(provider.create(type.create(syncId, inventory), inventory, title));
    }

    @FunctionalInterface
    public interface Provider<H extends class_1703, S extends class_437> {
        /** Makes the screen of a handler. */
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
