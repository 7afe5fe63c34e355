// Stand-in for Fabric API's PacketSender: a receiver's way to answer (the mod sends no answer).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
