// Stand-in for Minecraft's PlayerInventory (class_1661): 0-8 hotbar, 9-35 main, 36-39 armor (feet to head).
package net.minecraft;

import java.util.List;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public final List<class_1799> field_7548;

    public class_1661(class_1657 player) {
        // No offhand slot here; Minecraft's player inventory has 41.
        super(40);
        this.field_7546 = player;
        this.field_7548 = stacks.subList(36, 40);
    }

    /** The worn armor piece: 0 feet, 1 legs, 2 chest, 3 head. */
    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }
}
