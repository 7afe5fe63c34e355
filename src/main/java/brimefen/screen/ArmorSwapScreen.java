package brimefen.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ArmorSwapScreen extends class_465<ArmorSwapScreenHandler> {

    /**
     * Creates the screen and fixes its background size to the handler layout.
     */
    public ArmorSwapScreen(ArmorSwapScreenHandler handler, class_1661 inventory, class_2561 title) {
        // The background size is set after super so the values here are the ones later used to
        // center the panel.
        super(handler, inventory, title);

        // Set background size based on handler constants
        this.field_2792 = ArmorSwapScreenHandler.MENU_BACKGROUND_WIDTH; // width
        // The height is a literal, not a handler constant. It must reach the hotbar row, which
        // starts at 306 and is 18 tall, ending at 324.
        this.field_2779 = 330; // height
    }

    /**
     * Adds one swap button under each stored four-piece set.
     */
    @Override
    protected void method_25426() {
        super.method_25426();

        // Integer centering of the panel in the window; the same x and y are recomputed in
        // method_2389.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Add buttons for stored armor sets
        for (int storedSet = 0; storedSet < ArmorSwapScreenHandler.STORED_SET_COUNT; storedSet++) {
            // Copies the loop counter so each button lambda keeps its own set index.
            final int buttonId = storedSet;
            class_4185 button = class_4185.method_46430(class_2561.method_43470("Swap"), (btn) -> {
                if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                    // The button id sent here is checked by the handler's method_7604 against 0..5
                    // and then used as the stored set index.
                    this.field_22787.field_1761.method_2900(this.field_2797.field_7763, buttonId);
                }
            }).method_46434(x + getStoredSetX(storedSet) - 23, y + 190, 64, 22).method_46431();
            this.method_37063(button);
        }
    }

    /**
     * Paints the background, section headers, equipped slots, stored sets,
     * and the player's normal inventory and hotbar.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Main background
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFFC6C6C6);

        String currentArmorTitle = "Current Armor";
        int currentArmorTitleWidth = this.field_22793.method_1727(currentArmorTitle);
        context.method_51433(this.field_22793, currentArmorTitle, x + (this.field_2792 - currentArmorTitleWidth) / 2, y + 4, 0xFF000000, false);

        for (int currentArmorIndex = 0; currentArmorIndex < ArmorSwapScreenHandler.EQUIPPED_DISPLAY_SLOT_COUNT; currentArmorIndex++) {
            // The 36 px step must match the handler's current-armor slot x spacing.
            int slotX = x + getCurrentArmorStartX() + (currentArmorIndex * 36);
            int slotY = y + 35;
            drawSlotBox(context, slotX, slotY);
        }

        for (int storedSet = 0; storedSet < ArmorSwapScreenHandler.STORED_SET_COUNT; storedSet++) {
            int setX = x + getStoredSetX(storedSet);
            String setLabel = "Set " + (storedSet + 1);
            int labelWidth = this.field_22793.method_1727(setLabel);
            // Centers the label over the 18 px slot column.
            context.method_51433(this.field_22793, setLabel, setX + (18 - labelWidth) / 2, y + 75, 0xFF000000, false);

            for (int row = 0; row < ArmorSwapScreenHandler.ARMOR_SLOTS_PER_SET; row++) {
                // The 24 px row step and the 95 base must match the handler's stored slot y
                // positions.
                int slotY = y + 95 + (row * 24);
                drawSlotBox(context, setX, slotY);
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The 22 px column step matches the handler's inventory slot x positions.
                int slotX = x + getPlayerInventoryStartX() + col * 22;
                int slotY = y + 228 + row * 22;
                drawSlotBox(context, slotX, slotY);
            }
        }

        for (int col = 0; col < 9; col++) {
            int slotX = x + getPlayerInventoryStartX() + col * 22;
            int slotY = y + 306;
            drawSlotBox(context, slotX, slotY);
        }
    }

    /**
     * Private helper: returns the horizontal X for a stored set panel.
     */
    private int getStoredSetX(int storedSet) {
        // The 104 px step equals 18 + 86, the same spacing the handler uses, so the boxes line up
        // with the slots.
        return getStoredSetsStartX() + (storedSet * 104);
    }

    /**
     * Private helper: centers the stored armor grid (538 pixels wide).
     */
    private int getStoredSetsStartX() {
        // 538 = 6*18 + 5*86. With a width of 680 the grid starts at 71, the same as the handler.
        return (this.field_2792 - 538) / 2;
    }

    /**
     * Private helper: centers the current-armor preview row (126 pixels wide).
     */
    private int getCurrentArmorStartX() {
        // 126 = 4*18 + 3*18. With a width of 680 this gives 277, matching the handler.
        return (this.field_2792 - 126) / 2;
    }

    /**
     * Private helper: centers the normal player inventory section (194 pixels wide).
     */
    private int getPlayerInventoryStartX() {
        // 194 = 9*18 + 8*4. With a width of 680 this gives 243, matching the handler.
        return (this.field_2792 - 194) / 2;
    }

    /**
     * Renders one item-slot placeholder border.
     */
    private void drawSlotBox(class_332 context, int slotX, int slotY) {
        // Draws an 18x18 dark border, a lighter inner square, and light strips on the left and top
        // edges.
        context.method_25294(slotX, slotY, slotX + 18, slotY + 18, 0xFF3B3B3B);
        context.method_25294(slotX + 2, slotY + 2, slotX + 17, slotY + 17, 0xFF8F8F8F);
        context.method_25294(slotX + 2, slotY + 2, slotX + 3, slotY + 17, 0xFFE2E2E2);
        context.method_25294(slotX + 2, slotY + 2, slotX + 17, slotY + 3, 0xFFE2E2E2);
    }

    /**
     * Intentionally renders no default title so the layout sections own the text.
     */
    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Override to not show title (we show sections)
    }
}
