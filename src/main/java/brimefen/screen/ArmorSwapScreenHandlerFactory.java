/*
 * Builds an ArmorSwapScreenHandler from the sync id and player inventory, and names the menu
 * "Armor Swap Menu". The player argument goes unused because the handler takes its owner from the
 * inventory.
 */
package brimefen.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3908;

public class ArmorSwapScreenHandlerFactory implements class_3908 {
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new ArmorSwapScreenHandler(syncId, playerInventory);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Armor Swap Menu");
    }
}
