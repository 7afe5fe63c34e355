// Stand-in for Minecraft's ServerPlayerEntity (class_3222): keeps the open menu and the joined client.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_1703 openHandler;
    public class_310 client;
    private int syncId;

    public class_3222(UUID id, MinecraftServer server) {
        super(id, server);
    }

    /** Opens a menu on the server and the matching screen on the player's client. */
    public void method_17355(class_3908 factory) {
        openHandler = factory.createMenu(++syncId, method_31548(), this);
        if (client != null) {
            class_3929.open(openHandler.type, client, syncId, factory.method_5476());
        }
    }

    /** Closes the open menu. */
    public void closeHandledScreen() {
        openHandler.method_7595(this);
        openHandler = null;
    }
}
