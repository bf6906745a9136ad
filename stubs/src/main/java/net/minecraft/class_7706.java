// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the key of the group the mod adds to.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40198 = new class_5321<>(new class_2960("item_group"), new class_2960("ingredients"));
}
