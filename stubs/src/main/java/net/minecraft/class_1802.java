// Stand-in for Minecraft's Items (intermediary class_1802): the game's items that the mod uses,
// with the boats in the item tag minecraft:boats as the game's data puts them.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air");
    /** STICK */
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 OAK_BOAT = register("oak_boat");
    public static final class_1792 SPRUCE_BOAT = register("spruce_boat");

    static {
        class_6862<class_1792> boats = class_6862.method_40092(class_7924.field_41197, new class_2960("boats"));
        class_7923.field_41178.addToTag(boats, OAK_BOAT);
        class_7923.field_41178.addToTag(boats, SPRUCE_BOAT);
    }

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
    }
}
