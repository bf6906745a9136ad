/*
 * Serializes a recipe that holds no data: the codec and the network reader each yield an
 * NbtCraftingRecipe with category field_40251, and the writer sends nothing, which stays in step
 * with a reader that reads nothing.
 */
package com.y1392;

import com.mojang.serialization.Codec;

import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_7710;

public class NbtCraftingRecipeSerializer implements class_1865<NbtCraftingRecipe> {
    public NbtCraftingRecipeSerializer() {
        NBTCrafting.LOGGER.info("NbtCraftingRecipeSerializer created!");
    }

    @Override
    public Codec<NbtCraftingRecipe> method_53736() {
        return Codec.unit(new NbtCraftingRecipe(class_7710.field_40251));
    }

    @Override
    public NbtCraftingRecipe method_8122(class_2540 buf) {
        return new NbtCraftingRecipe(class_7710.field_40251);
    }

    @Override
    public void method_8124(class_2540 buf, NbtCraftingRecipe recipe) {

    }
}
