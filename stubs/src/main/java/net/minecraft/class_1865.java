// Stand-in for Minecraft's RecipeSerializer (intermediary class_1865).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_1865<T extends class_1860> {
    /** codec: decodes a recipe file */
    Codec<T> method_53736();

    /** read from a packet */
    T method_8122(class_2540 buf);

    /** write to a packet */
    void method_8124(class_2540 buf, T recipe);
}
