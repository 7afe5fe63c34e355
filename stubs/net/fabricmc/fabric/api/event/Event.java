// Stand-in for Fabric API's Event: its listeners, in the order they registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
    /** Adds a listener that the game calls each time the event happens. */
    public void register(T listener) {
        add(listener);
    }
}
