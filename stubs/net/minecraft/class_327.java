// Stand-in for Minecraft's TextRenderer (class_327): six pixels a character.
package net.minecraft;

public class class_327 {
    /** The width of a string in pixels. */
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
