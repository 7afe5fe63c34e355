// Stand-in for Minecraft's PacketByteBuf (class_2540): a packet body (the mod's packet is empty).
package net.minecraft;

public class class_2540 {
}
