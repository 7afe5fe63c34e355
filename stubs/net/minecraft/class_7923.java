// Stand-in for Minecraft's Registries (class_7923).
package net.minecraft;

public final class class_7923 {
    /** The screen handler type registry. */
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
}
