// Stand-in for Minecraft's PersistentStateManager (class_26): states saved by id in the world's data folder.
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final Path folder;

    public class_26(Path folder) {
        this.folder = folder;
    }

    /** The state saved under id, read back with read, else a new one from create. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            if (!Files.exists(folder.resolve(key))) {
                return create.get();
            }
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(folder.resolve(key)))) {
                return read.apply((class_2487) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Writes each dirty state to its file. */
    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<String, class_18> state : states.entrySet()) {
            if (state.getValue().dirty) {
                try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(folder.resolve(state.getKey())))) {
                    out.writeObject(state.getValue().method_75(new class_2487()));
                }
                state.getValue().dirty = false;
            }
        }
    }
}
