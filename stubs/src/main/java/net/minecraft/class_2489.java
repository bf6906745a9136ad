// Stand-in for Minecraft's NbtDouble (intermediary class_2489).
package net.minecraft;

public class class_2489 extends class_2514 {
    private class_2489(double value) {
        super(value, 6, "d");
    }

    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }
}
