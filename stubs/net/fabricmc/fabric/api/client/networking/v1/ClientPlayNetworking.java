// Stand-in for Fabric API's ClientPlayNetworking: sends a packet to the server the client joined.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    /** Sends a packet on a channel id to the joined server, as this client's server-side player. */
    public static void send(class_2960 id, class_2540 buf) {
        class_310 client = class_310.instance;
        if (client == null || client.serverPlayer == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        ServerPlayNetworking.receive(id, client.serverPlayer, buf);
    }
}
