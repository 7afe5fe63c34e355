// Stand-in for Minecraft's SimpleInventory (class_1277): a fixed number of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 {
    protected final List<class_1799> stacks;

    public class_1277(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
    }

    /** The stack at an index. */
    public class_1799 method_5438(int index) {
        return stacks.get(index);
    }

    /** Sets the stack at an index, then marks the inventory dirty. */
    public void method_5447(int index, class_1799 stack) {
        stacks.set(index, stack);
        method_5431();
    }

    /** Called on each change; subclasses listen here. */
    public void method_5431() {
        // The stand-in has no listeners of its own to tell.
    }
}
