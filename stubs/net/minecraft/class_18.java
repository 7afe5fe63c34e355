// Stand-in for Minecraft's PersistentState (class_18): data that the world saves when dirty.
package net.minecraft;

public abstract class class_18 {
    boolean dirty;

    /** Marks the state to be written at the next save. */
    public void method_80() {
        dirty = true;
    }

    /** Writes the state into the compound. */
    public abstract class_2487 method_75(class_2487 nbt);
}
