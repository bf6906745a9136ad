// Stand-in for Minecraft's World (intermediary class_1937): a type only.
package net.minecraft;

public abstract class class_1937 {
}
