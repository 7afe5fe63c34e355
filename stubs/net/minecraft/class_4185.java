// Stand-in for Minecraft's ButtonWidget (class_4185); the button is its own builder.
package net.minecraft;

public class class_4185 {
    public final class_2561 text;
    private final PressAction onPress;
    public int x;
    public int y;
    public int width;
    public int height;

    private class_4185(class_2561 text, PressAction onPress) {
        this.text = text;
        this.onPress = onPress;
    }

    /** Starts building a button. */
    public static class_4185 method_46430(class_2561 text, PressAction onPress) {
        return new class_4185(text, onPress);
    }

    /** Places and sizes the button. */
    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /** Ends the building. */
    public class_4185 method_46431() {
        return this;
    }

    /** Draws a box with the text in the middle. */
    public void render(class_332 context, class_327 textRenderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF6F6F6F);
        context.method_51433(textRenderer, text.string(), x + (width - textRenderer.method_1727(text.string())) / 2, y + 7, 0xFFFFFFFF, true);
    }

    /** Presses the button when the point lies on it. */
    public void mouseClicked(int pointX, int pointY) {
        if (pointX >= x && pointX < x + width && pointY >= y && pointY < y + height) {
            onPress.onPress(this);
        }
    }

    public interface PressAction {
        /** Runs when the button is pressed. */
        void onPress(class_4185 button);
    }
}
