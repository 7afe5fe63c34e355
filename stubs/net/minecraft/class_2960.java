// Stand-in for Minecraft's Identifier (class_2960): a namespaced id, equal by value.
package net.minecraft;

/**
 * No character check here; Identifier throws on invalid ids.
 */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
