package brimefen.screen;

import brimefen.ArmorSwapMenu;
import brimefen.ArmorSwapPlayerState;

import java.util.UUID;

import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1738;
import net.minecraft.class_1799;

/**
 * Slot order is fixed by the addSlot calls: 0-3 worn armor display, 4-27 stored sets, 28-54 main
 * inventory, 55-63 hotbar. method_7601 depends on these ranges.
 */
public class ArmorSwapScreenHandler extends class_1703 {
    public static final int ARMOR_SLOTS_PER_SET = 4;
    public static final int STORED_SET_COUNT = 6;
    public static final int MENU_BACKGROUND_WIDTH = 680;
    public static final int EQUIPPED_DISPLAY_SLOT_COUNT = ARMOR_SLOTS_PER_SET;
    public static final int STORED_ARMOR_SLOT_COUNT = STORED_SET_COUNT * ARMOR_SLOTS_PER_SET;
    /**
     * 4 + 24 = 28, the first player inventory slot index.
     */
    public static final int PLAYER_INVENTORY_START = ARMOR_SLOTS_PER_SET + STORED_ARMOR_SLOT_COUNT;
    private final class_1277 armorInventory; // Stores the swappable armor
    private final class_1657 owner;
    private final UUID ownerId;

    /**
     * Builds the menu contents and slot positions.
     *
     * The menu shows the worn armor in a "Current Armor" row, six four-piece
     * stored sets below it, and the player's normal inventory and hotbar at the bottom.
     */
    public ArmorSwapScreenHandler(int syncId, class_1661 inv) {
        super(ArmorSwapMenu.ARMOR_SWAP_SCREEN_HANDLER_TYPE, syncId);

        this.owner = inv.field_7546;
        this.ownerId = owner.method_5667();
        // Every change to the stored inventory writes the full layout back to persistent state.
        this.armorInventory = new class_1277(STORED_ARMOR_SLOT_COUNT) {
            @Override
            public void method_5431() {
                super.method_5431();
                ArmorSwapScreenHandler.this.saveArmorToNbt();
            }
        };

        // Load saved armor from server-side persistent state.
        if (owner.method_5682() != null) {
            class_1799[] storedArmor = ArmorSwapPlayerState.get(owner.method_5682()).getArmor(ownerId);
            // The min bound keeps a saved array of any length from reading or writing past 24
            // entries.
            for (int index = 0; index < Math.min(storedArmor.length, STORED_ARMOR_SLOT_COUNT); index++) {
                armorInventory.method_5447(index, storedArmor[index].method_7972());
            }
        }

        // Add equipped armor display slots in the current-armor panel.
        for (int slot = 0; slot < EQUIPPED_DISPLAY_SLOT_COUNT; slot++) {
            // Inventory indices 39 down to 36 put the helmet first in the row.
            this.method_7621(new class_1735(inv, getPlayerInventoryArmorSlotIndex(slot), getCurrentArmorStartX() + slot * 36, 35) { // Display equipped armor
                @Override
                public boolean method_7680(class_1799 stack) {
                    return false; // Cannot insert
                }

                @Override
                public boolean method_7674(class_1657 playerEntity) {
                    return false; // Cannot pickup
                }
            });
        }

        // Add stored armor swap slots. Each of the six panels has helmet,
        // chestplate, leggings, and boots in the same order.
        for (int storedSet = 0; storedSet < STORED_SET_COUNT; storedSet++) {
            for (int armorSlot = 0; armorSlot < ARMOR_SLOTS_PER_SET; armorSlot++) {
                class_1304 equipSlot = getEquipmentSlotForIndex(armorSlot);
                int inventoryIndex = getStoredInventoryIndex(storedSet, armorSlot);

                this.method_7621(new class_1735(armorInventory, inventoryIndex, getStoredSetX(storedSet), 95 + armorSlot * 24) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        // Allow inserting armor only if it's the correct type
                        if (stack.method_7909() instanceof class_1738 armorItem) {
                            // A piece fits only in the stored slot whose equipment slot matches
                            // its own.
                            return armorItem.method_7685() == equipSlot;
                        }
                        return false;
                    }

                    @Override
                    public int method_7675() {
                        return 1; // Max 1 item per slot
                    }

                    @Override
                    public void method_7668() {
                        super.method_7668();
                        // Saving after the slot is marked dirty keeps persistent state in step
                        // with edits made through the slot.
                        ArmorSwapScreenHandler.this.saveArmorToNbt();
                    }
                });
            }
        }

        // Add player's 27 inventory slots (3 rows x 9 columns)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory indices are 9..35; the hotbar (0..8) is added afterwards.
                this.method_7621(new class_1735(inv, col + row * 9 + 9, getPlayerInventoryStartX() + col * 22, 228 + row * 22));
            }
        }

        // Add player's 9 hotbar slots
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(inv, col, getPlayerInventoryStartX() + col * 22, 306));
        }
    }

    /**
     * Private helper: returns the X offset for a stored set panel.
     */
    private int getStoredSetX(int storedSet) {
        return getStoredSetsStartX() + storedSet * 104;
    }

    /**
     * Private helper: calculates the start of the stored armor grid.
     */
    private int getStoredSetsStartX() {
        // 6*18 + 5*86 = 538, so the grid starts at (680 - 538) / 2 = 71.
        int totalWidth = (STORED_SET_COUNT * 18) + ((STORED_SET_COUNT - 1) * 86);
        return (MENU_BACKGROUND_WIDTH - totalWidth) / 2;
    }

    /**
     * Private helper: centers the current-armor preview row.
     */
    private int getCurrentArmorStartX() {
        int totalWidth = (EQUIPPED_DISPLAY_SLOT_COUNT * 18) + ((EQUIPPED_DISPLAY_SLOT_COUNT - 1) * 18);
        return (MENU_BACKGROUND_WIDTH - totalWidth) / 2;
    }

    /**
     * Private helper: centers the normal player inventory section.
     */
    private int getPlayerInventoryStartX() {
        int totalWidth = (9 * 18) + (8 * 4);
        return (MENU_BACKGROUND_WIDTH - totalWidth) / 2;
    }

    /**
     * Private helper: converts a set/piece pair into the flat inventory index.
     */
    private int getStoredInventoryIndex(int storedSet, int armorIndex) {
        // For example, set 2, piece 1 gives 9. The menu slot index is this value plus 4.
        return storedSet * ARMOR_SLOTS_PER_SET + armorIndex;
    }

    /**
     * Private helper: maps a display piece index to the player's inventory armor slot.
     */
    private int getPlayerInventoryArmorSlotIndex(int index) {
        return switch (index) {
            case 0 -> 39;
            case 1 -> 38;
            case 2 -> 37;
            case 3 -> 36;
            // Out-of-range indices fall back to the helmet slot.
            default -> 39;
        };
    }

    /**
     * Private helper: maps the stored panel piece order to equipment slots.
     */
    private class_1304 getEquipmentSlotForIndex(int index) {
        return switch (index) {
            case 0 -> class_1304.field_6169;
            case 1 -> class_1304.field_6174;
            case 2 -> class_1304.field_6172;
            case 3 -> class_1304.field_6166;
            default -> class_1304.field_6169;
        };
    }

    /**
     * Private helper: persists the whole stored six-set layout.
     */
    private void saveArmorToNbt() {
        // Only the server side writes to persistent state.
        if (owner.method_5682() == null) {
            return;
        }

        // Every save rewrites all 24 stored slots, not just the one that changed.
        class_1799[] stacks = new class_1799[STORED_ARMOR_SLOT_COUNT];
        for (int index = 0; index < STORED_ARMOR_SLOT_COUNT; index++) {
            stacks[index] = armorInventory.method_5438(index).method_7972();
        }

        ArmorSwapPlayerState.get(owner.method_5682()).setArmor(ownerId, stacks);
    }

    /**
     * Swaps the selected stored set with the player's currently worn armor.
     */
    public void swapArmor(class_1657 player, int storedSet) {
        // Ignores ids outside 0..5, since they come from the client.
        if (storedSet < 0 || storedSet >= STORED_SET_COUNT) {
            return;
        }

        class_1661 playerInv = player.method_31548();

        for (int armorSlot = 0; armorSlot < ARMOR_SLOTS_PER_SET; armorSlot++) {
            // Both stacks are read before either write, so neither side overwrites the other
            // before it is read.
            class_1799 currentlyEquipped = playerInv.method_7372(getArmorSlotIndex(armorSlot));
            int storedInventoryIndex = getStoredInventoryIndex(storedSet, armorSlot);
            class_1799 storedArmor = armorInventory.method_5438(storedInventoryIndex);

            armorInventory.method_5447(storedInventoryIndex, currentlyEquipped);
            // Armor list index 3 - piece, so piece 0 lands at list index 3, which is inventory
            // slot 39.
            playerInv.field_7548.set(getArmorSlotIndex(armorSlot), storedArmor);
        }

        saveArmorToNbt();
    }

    /**
     * Private helper: converts the menu piece index to an index in the player's armor list.
     */
    private int getArmorSlotIndex(int index) {
        return switch (index) {
            case 0 -> 3;
            case 1 -> 2;
            case 2 -> 1;
            case 3 -> 0;
            default -> 0;
        };
    }

    /**
     * Routes GUI button presses for "Swap" into the matching stored set.
     */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Handle button click for stored armor set swap
        if (id >= 0 && id < STORED_SET_COUNT) {
            swapArmor(player, id);
            return true;
        }
        return false;
    }

    /**
     * Handles shift-click movement into the six stored sets and back into inventory.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            // Display slots never take part in shift-click moves.
            if (slotIndex < EQUIPPED_DISPLAY_SLOT_COUNT) {
                return class_1799.field_8037;
            }
            else if (slotIndex < PLAYER_INVENTORY_START) {
                // From stored armor slots -> player inventory/hotbar
                if (!this.method_7616(originalStack, PLAYER_INVENTORY_START, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            }
            else {
                // From player inventory/hotbar -> stored armor set
                if (originalStack.method_7909() instanceof class_1738 armorItem) {
                    int targetSlot = getSlotIndexForEquipmentSlot(armorItem.method_7685());
                    // For example, chestplate piece 1 targets menu slot 5, then slots 9, 13 and so
                    // on in later sets.
                    int firstStoredSlot = ARMOR_SLOTS_PER_SET + targetSlot;
                    // targetSlot is -1 for equipment slots with no stored piece, and those are
                    // refused.
                    if (targetSlot >= 0 && insertArmorIntoMatchingStoredSlot(originalStack, firstStoredSlot)) {
                        // Successfully inserted into matching stored slot in a set
                    }
                    else {
                        return class_1799.field_8037;
                    }
                }
                else {
                    return class_1799.field_8037;
                }
            }

            // The move shrinks originalStack. Once it is empty, the source slot is cleared.
            if (originalStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            }
            else {
                slot.method_7668();
            }
        }
        // An empty return tells the caller nothing moved; otherwise it returns a copy made before
        // the move.
        return newStack;
    }

    /**
     * Attempts to put an armor piece into its matching stored slot in one of
     * the six sets.
     */
    private boolean insertArmorIntoMatchingStoredSlot(class_1799 stack, int firstStoredSlot) {
        for (int storedSet = 0; storedSet < STORED_SET_COUNT; storedSet++) {
            // Sets are tried in order, so the first set with a free matching slot wins.
            int slot = firstStoredSlot + storedSet * ARMOR_SLOTS_PER_SET;
            if (this.method_7616(stack, slot, slot + 1, false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Private helper: maps equipment slots to the matching stored slot piece index.
     */
    private int getSlotIndexForEquipmentSlot(class_1304 slot) {
        return switch (slot) {
            case field_6169 -> 0;
            case field_6174 -> 1;
            case field_6172 -> 2;
            case field_6166 -> 3;
            // Any other equipment slot yields -1.
            default -> -1;
        };
    }

    /**
     * The menu can always remain open.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Saves pending storage edits when the menu closes.
     */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Saves once more on close.
        saveArmorToNbt();
    }
}
