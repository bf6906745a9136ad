// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): its text and whether it can
// be edited.
package net.minecraft;

public class class_342 {
    private String text = "";
    private boolean editable = true;

    /** setText */
    public void method_1852(String text) {
        this.text = text;
    }

    /** setEditable */
    public void method_1888(boolean editable) {
        this.editable = editable;
    }

    public String getText() {
        return text;
    }

    public boolean isEditable() {
        return editable;
    }
}
