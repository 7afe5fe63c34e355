// Stand-in for Minecraft's MinecraftClient (class_310): one client, its player, keys, ticks and screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public static class_310 instance;
    public class_1657 field_1724;
    public class_636 field_1761;
    public class_3222 serverPlayer;
    public class_437 screen;

    public class_310() {
        instance = this;
    }

    /** Joins the server of a server-side player, with a player of the client's own. */
    public void join(class_3222 player) {
        serverPlayer = player;
        player.client = this;
        field_1724 = new class_1657(player.method_5667(), null);
        field_1761 = new class_636(player);
    }

    /** A key press by its code reaches each binding of that key. */
    public void pressKey(int code) {
        KeyBindingHelper.BINDINGS.forEach(binding -> binding.press(code));
    }

    /** One client tick. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }

    /** Shows a screen on an 854 x 480 window. */
    public void setScreen(class_437 screen) {
        this.screen = screen;
        screen.open(this, 854, 480);
    }
}
