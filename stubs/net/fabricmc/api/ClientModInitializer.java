// Stand-in for Fabric Loader's ClientModInitializer.
package net.fabricmc.api;

public interface ClientModInitializer {
    /** Runs once on the client, after every main entrypoint. */
    void onInitializeClient();
}
