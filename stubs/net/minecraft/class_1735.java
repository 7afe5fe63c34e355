// Stand-in for Minecraft's Slot (class_1735): one index of an inventory in a menu.
package net.minecraft;

public class class_1735 {
    private final class_1277 inventory;
    private final int index;

    /** The stand-in draws no items, so the slot's position on screen is not kept. */
    public class_1735(class_1277 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    /** Whether the slot takes a stack. */
    public boolean method_7680(class_1799 stack) {
        return true;
    }

    /** Whether the player may take the slot's stack. */
    public boolean method_7674(class_1657 player) {
        return true;
    }

    /** The most items the slot holds. */
    public int method_7675() {
        return 64;
    }

    /** Tells the inventory that the slot changed. */
    public void method_7668() {
        inventory.method_5431();
    }

    /** Whether the slot holds a stack. */
    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    /** The slot's stack. */
    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    /** Puts a stack into the slot. */
    public void method_48931(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }
}
