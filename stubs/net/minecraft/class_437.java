// Stand-in for Minecraft's Screen (class_437): a sized screen with buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected final class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Sizes the screen for a client, then builds its widgets. */
    public void open(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    /** Builds the widgets; a plain screen has none. */
    protected void method_25426() {
    }

    /** Adds a button. */
    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    /** Draws the screen. */
    public void render(class_332 context) {
        buttons.forEach(button -> button.render(context, field_22793));
    }

    /** A mouse click at a point. */
    public void mouseClicked(int x, int y) {
        buttons.forEach(button -> button.mouseClicked(x, y));
    }
}
