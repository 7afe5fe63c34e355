/*
 * Drives the mod through the example's helpers under JUnit 5: the mod loads once for the class,
 * and before each test a new player joins a server on a fresh temporary world and presses G,
 * leaving menu as the server-side handler. Tests act on that menu and the client screen, then
 * check the inventory, the stored sets and saved data. Menu slots 0 to 3 are worn pieces, 4 to 27
 * six stored sets of four (helmet, chest, legs, boots), then the player's inventory.
 */
import static org.junit.jupiter.api.Assertions.*;

import brimefen.ArmorSwapMenu;
import brimefen.ArmorSwapPlayerState;
import brimefen.screen.ArmorSwapScreen;
import brimefen.screen.ArmorSwapScreenHandler;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.Item;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the mod as the example does: loaded from fabric.mod.json, a player joined, G pressed. */
class ArmorSwapMenuTest {
    @TempDir
    Path world;
    /**
     * One UUID per test instance; reusing it in a second joinAndPressG lets the restarted server
     * find the same player's sets.
     */
    private final UUID id = UUID.randomUUID();
    private class_310 client;
    private class_3222 player;
    private class_1661 inventory;
    private ArmorSwapScreenHandler menu;

    /**
     * Runs once for the whole class; every test shares what loading registered.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ArmorSwapExample.loadMod();
    }

    @BeforeEach
    void joinAndPressG() {
        client = ArmorSwapExample.join(new MinecraftServer(world), id);
        ArmorSwapExample.openMenu(client);
        player = client.serverPlayer;
        inventory = player.method_31548();
        menu = (ArmorSwapScreenHandler) player.openHandler;
    }

    /**
     * An empty slot gives null here, since the empty stack holds no item.
     */
    private Item stored(int slot) {
        return menu.field_7761.get(slot).method_7677().method_7909();
    }

    @Test
    void loadingRegistersTheMenuType() {
        assertSame(ArmorSwapMenu.ARMOR_SWAP_SCREEN_HANDLER_TYPE,
                class_7923.field_41187.get(new class_2960("armor-swap-menu-nevrhraz", "armor_swap_menu")));
    }

    @Test
    void gOpensTheMenuOnServerAndClient() {
        ArmorSwapScreen screen = (ArmorSwapScreen) client.screen;
        assertEquals("Armor Swap Menu", screen.title.string());
        // Server and client each build their own handler, sharing the sync id field_7763.
        assertNotSame(menu, screen.handler());
        assertEquals(menu.field_7763, screen.handler().field_7763);
    }

    @Test
    void screenHasSixSwapButtonsAndPaintsItsBoxes() {
        assertEquals(6, client.screen.buttons.stream().filter(button -> button.text.string().equals("Swap")).count());
        // Set 1's helmet box sits at (87 + 71, 75 + 95) on the 854 x 480 window.
        assertEquals(0xFF3B3B3B, ArmorSwapExample.render(client).getRGB(158, 170));
    }

    @Test
    void armorIsStoredIntoASet() {
        menu.clickSlot(55, false, player);
        menu.clickSlot(4, false, player);
        assertSame(ArmorSwapExample.DIAMOND_HELMET, stored(4));
        assertTrue(inventory.method_5438(0).method_7960());
    }

    @Test
    void swapTradesASetWithTheWornArmor() {
        menu.clickSlot(55, false, player);
        menu.clickSlot(4, false, player);
        class_4185 swap = client.screen.buttons.get(0);
        client.screen.mouseClicked(swap.x + 1, swap.y + 1);
        // method_7372(3) is the worn head and 0 the feet; Set 1 had no boots, so the worn feet
        // come back empty.
        assertSame(ArmorSwapExample.DIAMOND_HELMET, inventory.method_7372(3).method_7909());
        assertTrue(inventory.method_7372(0).method_7960());
        assertSame(ArmorSwapExample.IRON_HELMET, stored(4));
        assertSame(ArmorSwapExample.IRON_BOOTS, stored(7));
    }

    @Test
    void setsComeBackAfterARestart() throws Exception {
        menu.clickSlot(55, false, player);
        menu.clickSlot(4, false, player);
        player.closeHandledScreen();
        player.method_5682().save();
        joinAndPressG();
        assertSame(ArmorSwapExample.DIAMOND_HELMET, stored(4));
    }

    @Test
    void storedSlotsTakeOnlyTheirPieceAndWornSlotsNothing() {
        class_1799 helmet = new class_1799(ArmorSwapExample.DIAMOND_HELMET, 2);
        // Slot 4 refuses boots and sticks while slot 7 takes boots; slot 4 takes a stack of two
        // helmets, but its limit is one.
        assertFalse(menu.field_7761.get(4).method_7680(new class_1799(ArmorSwapExample.DIAMOND_BOOTS, 1)));
        assertFalse(menu.field_7761.get(4).method_7680(new class_1799(ArmorSwapExample.STICK, 1)));
        assertTrue(menu.field_7761.get(7).method_7680(new class_1799(ArmorSwapExample.DIAMOND_BOOTS, 1)));
        assertTrue(menu.field_7761.get(4).method_7680(helmet));
        assertEquals(1, menu.field_7761.get(4).method_7675());
        // Worn slot 0 neither takes a stack nor gives one up.
        class_1735 wornHelmet = menu.field_7761.get(0);
        assertFalse(wornHelmet.method_7680(helmet));
        assertFalse(wornHelmet.method_7674(player));
    }

    @Test
    void shiftClickFillsTheFirstFreeMatchingSlotAndComesBack() {
        // Each pass places a diamond chestplate at inventory index 11 (menu slot 30) and
        // shift-clicks it: the first six fill chest slots 5, 9, 13, 17, 21 and 25, and the seventh
        // finds none free and stays put while Math.min rechecks slot 25.
        for (int set = 0; set < 7; set++) {
            inventory.method_5447(11, new class_1799(ArmorSwapExample.DIAMOND_CHESTPLATE, 1));
            menu.clickSlot(30, true, player);
            assertEquals(set < 6, inventory.method_5438(11).method_7960(), "every chest slot full after six");
            assertSame(ArmorSwapExample.DIAMOND_CHESTPLATE, stored(5 + Math.min(set, 5) * 4));
        }
        // Sticks fit no stored slot, so shift-clicking menu slot 29 leaves all 16 at index 10.
        menu.clickSlot(29, true, player);
        assertEquals(16, inventory.method_5438(10).count);
        // The piece from slot 5 lands at inventory index 8, though indexes 2 to 7 are free.
        menu.clickSlot(5, true, player);
        assertNull(stored(5));
        assertSame(ArmorSwapExample.DIAMOND_CHESTPLATE, inventory.method_5438(8).method_7909());
    }

    @Test
    void buttonIdsOutsideTheSetsAreIgnored() {
        // With six sets, ids 6 and -1 fall outside; both return false and the worn iron helmet
        // stays on.
        assertFalse(menu.method_7604(player, 6));
        assertFalse(menu.method_7604(player, -1));
        assertSame(ArmorSwapExample.IRON_HELMET, inventory.method_7372(3).method_7909());
    }

    @Test
    void gWithNoPlayerSendsNothing() {
        // A client that never joined has no player; pressing G there must throw nothing.
        assertDoesNotThrow(() -> ArmorSwapExample.openMenu(new class_310()));
    }

    @Test
    void emptyStoredSlotIsSavedAsAnEmptyEntry() {
        // 24 stacks are six sets of four; only the first holds an item, so entry 1 of the saved
        // list must be an empty compound and read back as an empty stack.
        class_1799[] armor = new class_1799[24];
        Arrays.fill(armor, class_1799.field_8037);
        armor[0] = new class_1799(ArmorSwapExample.DIAMOND_HELMET, 1);
        ArmorSwapPlayerState state = new ArmorSwapPlayerState();
        state.setArmor(id, armor);
        class_2487 nbt = state.method_75(new class_2487());
        class_2499 saved = nbt.method_10554("Players", 10).method_10602(0).method_10554("StoredArmor", 10);
        assertTrue(saved.method_10602(1).method_33133());
        class_1799[] read = ArmorSwapPlayerState.fromNbt(nbt).getArmor(id);
        assertSame(ArmorSwapExample.DIAMOND_HELMET, read[0].method_7909());
        assertTrue(read[1].method_7960());
    }
}
