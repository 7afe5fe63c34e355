package brimefen;

import brimefen.screen.ArmorSwapScreenHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.server.MinecraftServer;

/**
 * Persists stored armor sets for every player in a single world.
 *
 * Each player has six armor sets, with four pieces per set ordered as
 * helmet, chestplate, leggings, boots.
 */
public class ArmorSwapPlayerState extends class_18 {
    private static final String STATE_ID = ArmorSwapMenu.MOD_ID + "_player_armor";
    private static final int STORED_ARMOR_SLOT_COUNT = ArmorSwapScreenHandler.STORED_SET_COUNT * ArmorSwapScreenHandler.ARMOR_SLOTS_PER_SET;

    private final Map<UUID, class_1799[]> storedArmor = new HashMap<>();

    /**
     * Gets or creates the saved data for a world.
     */
    public static ArmorSwapPlayerState get(MinecraftServer server) {
        class_26 persistentStateManager = server.method_30002().method_17983();

        return persistentStateManager.method_17924(
                ArmorSwapPlayerState::fromNbt,
                ArmorSwapPlayerState::new,
                STATE_ID
        );
    }

    /**
     * Returns the player's stored armor array, creating an empty one if missing.
     */
    public class_1799[] getArmor(UUID playerId) {
        return storedArmor.computeIfAbsent(playerId, ignored -> createEmptyArmorArray());
    }

    /**
     * Replaces a player's saved armor layout and marks the world state dirty.
     */
    public void setArmor(UUID playerId, class_1799[] armor) {
        class_1799[] copy = createEmptyArmorArray();

        for (int index = 0; index < Math.min(copy.length, armor.length); index++) {
            copy[index] = armor[index].method_7972();
        }

        storedArmor.put(playerId, copy);
        method_80();
    }

    /**
     * Allocates the fixed storage layout for one player.
     */
    private static class_1799[] createEmptyArmorArray() {
        class_1799[] items = new class_1799[STORED_ARMOR_SLOT_COUNT];
        for (int index = 0; index < items.length; index++) {
            items[index] = class_1799.field_8037;
        }

        return items;
    }

    /**
     * Decodes per-player armor NBT and skips any empty entries.
     */
    public static ArmorSwapPlayerState fromNbt(class_2487 nbt) {
        ArmorSwapPlayerState state = new ArmorSwapPlayerState();

        class_2499 players = nbt.method_10554("Players", 10);
        for (int index = 0; index < players.size(); index++) {
            class_2487 playerNbt = players.method_10602(index);
            UUID playerId = playerNbt.method_25926("Uuid");

            class_1799[] armor = createEmptyArmorArray();
            class_2499 armorList = playerNbt.method_10554("StoredArmor", 10);

            for (int slot = 0; slot < Math.min(armorList.size(), STORED_ARMOR_SLOT_COUNT); slot++) {
                class_2487 stackNbt = armorList.method_10602(slot);
                if (!stackNbt.method_33133()) {
                    armor[slot] = class_1799.method_7915(stackNbt);
                }
            }

            state.storedArmor.put(playerId, armor);
        }

        return state;
    }

    /**
     * Writes each player's six stored armor sets in a stable slot order.
     */
    @Override
    public class_2487 method_75(class_2487 nbt) {
        class_2499 players = new class_2499();
        this.storedArmor.forEach((playerId, armor) -> {
            class_2487 playerNbt = new class_2487();
            playerNbt.method_25927("Uuid", playerId);

            class_2499 armorList = new class_2499();
            for (int index = 0; index < STORED_ARMOR_SLOT_COUNT; index++) {
                class_1799 stack = index < armor.length ? armor[index] : class_1799.field_8037;
                if (stack.method_7960()) {
                    armorList.add(new class_2487());
                } else {
                    class_2487 stackNbt = new class_2487();
                    stack.method_7953(stackNbt);
                    armorList.add(stackNbt);
                }
            }

            playerNbt.method_10566("StoredArmor", armorList);
            players.add(playerNbt);
        });

        nbt.method_10566("Players", players);
        return nbt;
    }
}
