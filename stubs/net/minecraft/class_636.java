// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636).
package net.minecraft;

public class class_636 {
    private final class_3222 serverPlayer;

    public class_636(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    /** Presses a button of the server-side player's open menu. */
    public void method_2900(int syncId, int buttonId) {
        class_1703 handler = serverPlayer.openHandler;
        if (handler != null && handler.field_7763 == syncId) {
            handler.method_7604(serverPlayer, buttonId);
        }
    }
}
