// Stand-in for Fabric Loader's ModInitializer (Fabric Loader is served by no reachable registry).
package net.fabricmc.api;

public interface ModInitializer {
    /** Runs once when the game loads the mod's main entrypoint. */
    void onInitialize();
}
