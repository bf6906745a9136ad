// Stand-in for Minecraft's Recipe (intermediary class_1860). Parameters are class_1263, not a type
// variable, so that the mod's own matches/craft methods do not clash with these.
package net.minecraft;

public interface class_1860 {
    /** matches */
    boolean method_8115(class_1263 inventory, class_1937 world);

    /** craft */
    class_1799 method_8116(class_1263 inventory, class_5455 registryManager);

    /** fits */
    boolean method_8113(int width, int height);

    /** getSerializer */
    class_1865<?> method_8119();
}
