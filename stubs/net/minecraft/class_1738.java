// Stand-in for Minecraft's ArmorItem (class_1738): an item worn in one equipment slot.
package net.minecraft;

public class class_1738 extends Item {
    private final class_1304 slot;

    public class_1738(String id, class_1304 slot) {
        super(id);
        this.slot = slot;
    }

    /** The slot the piece is worn in. */
    public class_1304 method_7685() {
        return slot;
    }
}
