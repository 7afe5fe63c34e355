// The example plays the game's part: it loads the mod from fabric.mod.json and runs each of its features through the stand-in.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.Item;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.server.MinecraftServer;

public class ArmorSwapExample {
    /**
     * Each Item records itself under its id, so stacks read back by id from a save come out as
     * these same objects.
     */
    public static final Item IRON_HELMET = new class_1738("minecraft:iron_helmet", class_1304.field_6169);
    public static final Item IRON_CHESTPLATE = new class_1738("minecraft:iron_chestplate", class_1304.field_6174);
    public static final Item IRON_LEGGINGS = new class_1738("minecraft:iron_leggings", class_1304.field_6172);
    public static final Item IRON_BOOTS = new class_1738("minecraft:iron_boots", class_1304.field_6166);
    public static final Item DIAMOND_HELMET = new class_1738("minecraft:diamond_helmet", class_1304.field_6169);
    public static final Item DIAMOND_CHESTPLATE = new class_1738("minecraft:diamond_chestplate", class_1304.field_6174);
    public static final Item DIAMOND_BOOTS = new class_1738("minecraft:diamond_boots", class_1304.field_6166);
    public static final Item STICK = new Item("minecraft:stick");

    /** Runs each feature on a world folder (default target/example-world) with a new player. */
    public static void main(String[] args) throws Exception {
        Path world = Path.of(args.length > 0 ? args[0] : "target/example-world");
        // The rejoin after the restart uses this UUID again, so the new server finds this player's
        // saved sets.
        UUID id = UUID.randomUUID();
        // Entrypoints run first, as in the game, so what they register exists before the player
        // joins and presses G.
        loadMod();
        System.out.println("1. Loaded the main and client entrypoints of fabric.mod.json");

        class_310 client = join(new MinecraftServer(world), id);
        class_3222 player = client.serverPlayer;
        class_1661 inventory = player.method_31548();
        System.out.println("2. Server on " + world + "; the player wears " + inventory.field_7548 + " and carries "
                + List.of(inventory.method_5438(0), inventory.method_5438(1), inventory.method_5438(9), inventory.method_5438(10)));

        openMenu(client);
        class_1703 menu = player.openHandler;
        // The server's menu and the screen's handler are separate objects.
        class_465<?> screen = (class_465<?>) client.screen;
        System.out.println("3. G opened " + menu + " on the server; the client shows " + "\"" + screen.title.string() + "\" of its own " + screen.handler());
        for (class_4185 button : screen.buttons) {
            System.out.println("   " + button.text.string() + " at " + button.x + "," + button.y);
        }

        var png = Files.createDirectories(world).resolve("armor-swap-menu.png").toFile();
        ImageIO.write(render(client), "png", png);
        System.out.println("4. Rendered the screen to " + png);

        // Menu slots 0 to 3 are worn, 4 to 27 are six stored sets of four, and then comes the
        // player's inventory (28 is index 9, 55 is hotbar index 0). With an empty cursor a click
        // picks up, so these two clicks move the diamond helmet into Set 1's helmet slot 4.
        menu.clickSlot(55, false, player);
        menu.clickSlot(4, false, player);
        System.out.println("5. Helmet onto Set 1's helmet slot: it holds " + storedSet(menu, 0).get(0));
        // Slot 8, Set 2's helmet slot, refuses boots, so method_7616 moves nothing and the boots
        // stay held.
        menu.clickSlot(56, false, player);
        menu.clickSlot(8, false, player);
        System.out.println("   Boots onto Set 2's helmet slot: it holds " + storedSet(menu, 1).get(0) + ", the cursor " + menu.held());
        // This click tries to put the held boots back; the worn helmet slot then allows no
        // pick-up.
        menu.clickSlot(56, false, player);
        menu.clickSlot(0, false, player);
        System.out.println("   Pick-up from the worn helmet: the cursor holds " + menu.held());
        // Shift-click goes through the menu's method_7601, sending the diamond chestplate at
        // inventory index 9 to Set 1's chest slot 5.
        menu.clickSlot(28, true, player);
        System.out.println("   Shift-click the chestplate: Set 1 holds " + storedSet(menu, 0));
        // Shifted back out, it lands at inventory index 8, which the printout reads.
        menu.clickSlot(5, true, player);
        System.out.println("   Shift-click it back: Set 1 holds " + storedSet(menu, 0) + ", hotbar slot 9 " + inventory.method_5438(8));

        class_4185 swap = screen.buttons.get(0);
        // Set 1 holds only the diamond helmet here, so after the swap the player wears that helmet
        // and no boots, and Set 1 holds the iron helmet and boots.
        screen.mouseClicked(swap.x + 1, swap.y + 1);
        System.out.println("6. Swap under Set 1: the player wears " + inventory.field_7548 + ", Set 1 holds " + storedSet(menu, 0));

        player.closeHandledScreen();
        player.method_5682().save();
        // A new server on the same folder acts as a restart; join hands out the same kit again, so
        // only the sets show what was kept.
        client = join(new MinecraftServer(world), id);
        openMenu(client);
        System.out.println("7. After a restart Set 1 holds " + storedSet(client.serverPlayer.openHandler, 0));
    }

    /** Loads the mod as Fabric Loader does: the entrypoints of fabric.mod.json, main first, then client. */
    public static void loadMod() throws Exception {
        // If the resource is missing, getResourceAsStream returns null and the reader's
        // constructor throws.
        JsonObject entrypoints;
        try (InputStreamReader reader = new InputStreamReader(ArmorSwapExample.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each name must be a class with a public no-argument constructor; both arrays must be
        // present, as Gson gives null for a missing member and the loop then throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Joins a player in iron armor, carrying diamond armor and sticks; returns its client. */
    public static class_310 join(MinecraftServer server, UUID id) {
        class_3222 player = new class_3222(id, server);
        class_1661 inventory = player.method_31548();
        // Armor fills indexes 36 (feet) to 39 (head); the kit sits at hotbar 0 and 1 and main 9
        // and 10, which menu slots 55, 56, 28 and 29 reach.
        inventory.method_5447(36, new class_1799(IRON_BOOTS, 1));
        inventory.method_5447(37, new class_1799(IRON_LEGGINGS, 1));
        inventory.method_5447(38, new class_1799(IRON_CHESTPLATE, 1));
        inventory.method_5447(39, new class_1799(IRON_HELMET, 1));
        inventory.method_5447(0, new class_1799(DIAMOND_HELMET, 1));
        inventory.method_5447(1, new class_1799(DIAMOND_BOOTS, 1));
        inventory.method_5447(9, new class_1799(DIAMOND_CHESTPLATE, 1));
        inventory.method_5447(10, new class_1799(STICK, 16));
        class_310 client = new class_310();
        client.join(player);
        return client;
    }

    /** The player presses G (key 71) and the client ticks. */
    public static void openMenu(class_310 client) {
        // Key 71 is G; pressing only counts the key on matching bindings, and the tick is needed
        // for the menu to open.
        client.pressKey(71);
        client.tick();
    }

    /** Renders the client's screen into an image of its window. */
    public static java.awt.image.BufferedImage render(class_310 client) {
        class_332 context = new class_332(854, 480);
        client.screen.render(context);
        return context.image;
    }

    /** The four stored pieces of a set, read from the menu's slots. */
    public static List<class_1799> storedSet(class_1703 menu, int set) {
        // Set s spans menu slots 4 + 4s to 7 + 4s, helmet to boots; set 1 gives slots 8 to 11.
        return menu.field_7761.subList(4 + set * 4, 8 + set * 4).stream().map(slot -> slot.method_7677()).toList();
    }
}
