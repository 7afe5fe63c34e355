// Stand-in for Minecraft's ScreenHandlerType (class_3917): builds the client's copy of a handler.
package net.minecraft;

import java.util.Set;

public class class_3917<T extends class_1703> {
    private final Factory<T> factory;

    public class_3917(Factory<T> factory, Set<String> features) {
        this.factory = factory;
    }

    /** Builds a handler of this type for the client's player inventory. */
    public T create(int syncId, class_1661 inventory) {
        return factory.create(syncId, inventory);
    }

    @FunctionalInterface
    public interface Factory<T extends class_1703> {
        /** Builds a handler of the type. */
        T create(int syncId, class_1661 inventory);
    }
}
