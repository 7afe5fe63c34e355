// Stand-in for Minecraft's ItemStack (class_1799): a count of one item.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final Item item;
    public int count;

    public class_1799(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** A new stack of the same item and count. */
    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    /** Whether the stack holds nothing. */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** The stack's item. */
    public Item method_7909() {
        return item;
    }

    /** Takes up to count items off this stack into a new one. */
    public class_1799 split(int amount) {
        class_1799 part = new class_1799(item, Math.min(amount, count));
        count -= part.count;
        return part;
    }

    /** Writes the item id and count into the compound. */
    public class_2487 method_7953(class_2487 nbt) {
        nbt.put("id", item.id);
        nbt.put("Count", count);
        return nbt;
    }

    /** Reads a stack back by its item id. */
    public static class_1799 method_7915(class_2487 nbt) {
        return new class_1799(Item.byId((String) nbt.get("id")), (Integer) nbt.get("Count"));
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item.id;
    }
}
