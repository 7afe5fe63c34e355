// Stand-in for Minecraft's HandledScreen (class_465): the screen of a menu.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    /** Draws the background. */
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /** Draws the title at the background's top left. */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51433(field_22793, title.string(), (field_22789 - field_2792) / 2 + 8, (field_22790 - field_2779) / 2 + 6, 0xFF404040, false);
    }

    /** Draws the background, the buttons, then the foreground. */
    @Override
    public void render(class_332 context) {
        method_2389(context, 0, -1, -1);
        super.render(context);
        method_2388(context, -1, -1);
    }

    /** The client's handler. */
    public T handler() {
        return field_2797;
    }
}
