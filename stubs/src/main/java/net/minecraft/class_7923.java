// Stand-in for Minecraft's Registries (intermediary class_7923).
package net.minecraft;

public final class class_7923 {
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    /** RECIPE_SERIALIZER */
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();
}
