// Stand-in for Minecraft's MinecraftServer: one world on a folder, tasks run at once.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_3218 overworld;

    public MinecraftServer(Path worldFolder) {
        this.overworld = new class_3218(worldFolder);
    }

    /** The overworld. */
    public class_3218 method_30002() {
        return overworld;
    }

    /** Runs a task on the server. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Saves the world. */
    public void save() throws java.io.IOException {
        overworld.method_17983().save();
    }
}
