// Stand-in for Minecraft's ScreenHandler (class_1703): a menu's slots and the stack held on the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 held = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    /** Adds a slot at the next index. */
    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /** Moves the stack into the empty slots of [start, end) that take it; true if any of it moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int i = fromLast ? end - 1 : start; i >= start && i < end && !stack.method_7960(); i += fromLast ? -1 : 1) {
            class_1735 slot = field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_48931(stack.split(slot.method_7675()));
                moved = true;
            }
        }
        return moved;
    }

    /** A menu button was pressed; by default nothing happens. */
    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    /** Shift-click on a slot. */
    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** Whether the player may keep the menu open. */
    public abstract boolean method_7597(class_1657 player);

    /** The menu closes: the held stack falls to the ground (the stand-in keeps no dropped items). */
    public void method_7595(class_1657 player) {
        held = class_1799.field_8037;
    }

    /** A click on a slot: shift-click, pick up its stack where allowed, or put the held stack in where it fits. */
    public void clickSlot(int index, boolean shift, class_1657 player) {
        class_1735 slot = field_7761.get(index);
        if (shift) {
            method_7601(player, index);
        } else if (held.method_7960()) {
            if (slot.method_7681() && slot.method_7674(player)) {
                held = slot.method_7677();
                slot.method_48931(class_1799.field_8037);
            }
        } else {
            method_7616(held, index, index + 1, false);
        }
    }

    /** The stack on the cursor. */
    public class_1799 held() {
        return held;
    }
}
