/*
 * Sets up the mod when the loader runs it: registers a screen handler type whose instances come
 * from the ArmorSwapScreenHandler constructor, then answers the client's open-menu packet by
 * handing a new ArmorSwapScreenHandlerFactory to the sending player. The handler type field stays
 * null until onInitialize has run.
 */
package brimefen;

import brimefen.screen.ArmorSwapScreenHandler;
import brimefen.screen.ArmorSwapScreenHandlerFactory;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmorSwapMenu implements ModInitializer {
    /**
     * Also the namespace of both identifiers below, the handler type and the packet id, so
     * changing it changes both.
     */
    public static final String MOD_ID = "armor-swap-menu-nevrhraz";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Screen Handler Type for the menu
    public static class_3917<ArmorSwapScreenHandler> ARMOR_SWAP_SCREEN_HANDLER_TYPE;

    // Packet ID for opening menu from client to server
    public static final class_2960 OPEN_MENU_PACKET = new class_2960(MOD_ID, "open_menu");

    @Override
    public void onInitialize() {
        // The packet callback wraps its work in server.execute so the factory is handed over on
        // the server thread, not the networking thread.
        LOGGER.info("Initializing Armor Swap Menu Mod!");

        // Register Screen Handler
        ARMOR_SWAP_SCREEN_HANDLER_TYPE = class_2378.method_10230(
                class_7923.field_41187,
                new class_2960(MOD_ID, "armor_swap_menu"),
                new class_3917<>(ArmorSwapScreenHandler::new, class_7701.field_40182)
        );

        // Register packet handler to open the menu on server
        ServerPlayNetworking.registerGlobalReceiver(OPEN_MENU_PACKET, (server, player, handler, buf, responseSender) ->
                server.execute(() -> player.method_17355(new ArmorSwapScreenHandlerFactory()))
        );
    }
}
