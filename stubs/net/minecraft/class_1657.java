// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1657 {
    private final UUID id;
    private final MinecraftServer server;
    private final class_1661 inventory = new class_1661(this);

    /** A player; the server is null for the client's own player. */
    public class_1657(UUID id, MinecraftServer server) {
        this.id = id;
        this.server = server;
    }

    /** The player's UUID. */
    public UUID method_5667() {
        return id;
    }

    /** The server the player is on, or null on the client. */
    public MinecraftServer method_5682() {
        return server;
    }

    /** The player's inventory. */
    public class_1661 method_31548() {
        return inventory;
    }
}
