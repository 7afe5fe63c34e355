// Stand-in for Minecraft's EquipmentSlot (class_1304): the four armor slots.
package net.minecraft;

/**
 * Hands are missing here; EquipmentSlot also has main and off hand.
 */
public enum class_1304 {
    field_6169, // head
    field_6174, // chest
    field_6172, // legs
    field_6166 // feet
}
