// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): a type only.
package net.minecraft;

public abstract class class_1703 {
}
