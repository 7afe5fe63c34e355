// Stand-in for Minecraft's KeyBinding (class_304): counts the presses of one key.
package net.minecraft;

public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /** Uses up one press; false when there is none left. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** Counts a press when the key is this binding's. */
    public void press(int keyCode) {
        if (keyCode == code) {
            timesPressed++;
        }
    }
}
