/*
 * Registers the client side of the armor swap menu. It ties the menu's screen handler type to
 * ArmorSwapScreen, registers an open-menu key that defaults to G, and checks that key at the end
 * of every client tick. Each press sends an empty open-menu packet through Fabric networking.
 */
package brimefen;

import brimefen.screen.ArmorSwapScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ArmorSwapMenuClient implements ClientModInitializer {
    /**
     * Set once in onInitializeClient. The tick callback is registered after this assignment, so it
     * never sees null.
     */
    public static class_304 OPEN_ARMOR_SWAP_KEY;

    @Override
    public void onInitializeClient() {
        // Register screen for the menu
        class_3929.method_17542(ArmorSwapMenu.ARMOR_SWAP_SCREEN_HANDLER_TYPE, ArmorSwapScreen::new);

        // Register keybinding (G default)
        OPEN_ARMOR_SWAP_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.armor-swap-menu-nevrhraz.open_menu",
                class_3675.class_307.field_1668, // Keyboard
                71, // 'G' key
                "category.armor-swap-menu-nevrhraz"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each call consumes one queued press, so the loop sends one packet per press since
            // the last tick. Presses made while no client player exists are consumed and dropped.
            while (OPEN_ARMOR_SWAP_KEY.method_1436()) {
                // Only send packet if the player exists on the client
                if (client.field_1724 != null) {
                    // Send packet to server to open menu
                    ClientPlayNetworking.send(ArmorSwapMenu.OPEN_MENU_PACKET, PacketByteBufs.empty());
                }
            }
        });
    }
}
