// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): a type the packet receiver gets.
package net.minecraft;

public class class_3244 {
}
