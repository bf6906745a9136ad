// Stand-in for Minecraft's AnvilScreen (intermediary class_471): the anvil's name field, filled
// from the stack put in its first slot.
package net.minecraft;

public class class_471 {
    private class_342 field_2821 = new class_342();
    private class_342 focused;

    public void onSlotUpdate(class_1703 handler, int slotId, class_1799 stack) {
        if (slotId == 0) {
            field_2821.method_1852(stack.method_7960() ? "" : stack.getName().getString());
            field_2821.method_1888(!stack.method_7960());
            method_25395(field_2821);
        }
    }

    /** setFocused */
    public void method_25395(class_342 element) {
        focused = element;
    }

    public class_342 getFocused() {
        return focused;
    }
}
