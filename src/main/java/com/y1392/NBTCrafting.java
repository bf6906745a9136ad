/*
 * Sets up the mod when the loader calls onInitialize. It builds seventeen class_1792 instances
 * into public static fields, and ten of them get a method_7851 override that appends the stack's
 * stored value to the tooltip list. It then registers every instance, plus a
 * NbtCraftingRecipeSerializer, under the nbtcrafting namespace and adds every instance to one item
 * group's entries. The static fields and both arrays stay null until onInitialize has run, so any
 * code reading them must run after it.
 */
package com.y1392;

import java.util.List;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NBTCrafting implements ModInitializer {
    /**
     * Every registry id below uses this as its namespace, so changing it changes the ids of all
     * registered entries.
     */
    public static final String MOD_ID = "nbtcrafting";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static class_1792 bit;
    public static class_1792 byte_tag;
    public static class_1792 compound_tag;
    public static class_1792 double_tag;
    public static class_1792 float_tag;
    public static class_1792 int_tag;
    public static class_1792 left_curly;
    public static class_1792 left_square;
    public static class_1792 list_tag;
    public static class_1792 long_tag;
    public static class_1792 name;
    public static class_1792 right_curly;
    public static class_1792 right_square;
    public static class_1792 short_tag;
    public static class_1792 string_tag;
    public static class_1792 syntax_error;
    public static class_1792 tag;
    /**
     * The six instances whose tooltips print a numeric suffix (byte, double, float, int, long,
     * short), filled in once those instances exist.
     */
    public static class_1792[] disable_change_name;
    /**
     * Thirteen of the seventeen instances; bit, list_tag, name and syntax_error are the ones left
     * out.
     */
    public static class_1792[] nbt_crafting_active;
    public static NbtCraftingRecipeSerializer recipe_serializer;

    @Override
    public void onInitialize() {
        // One settings instance, made with the default constructor, is passed to every constructor
        // below; an item that needs different settings needs its own instance.
        class_1792.class_1793 settings = new class_1792.class_1793();
        bit = new class_1792(settings);
        // If the stack carries no compound, method_7969 gives null and no tooltip line is added;
        // every override below uses the same guard.
        byte_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Reads "value" with the byte getter and appends b, so a stored 5 shows as 5b.
                    // Every tooltip line in this file gets the same class_124.field_1060
                    // formatting.
                    tooltip.add(class_2561.method_43470(nbt.method_10571("value") + "b").method_27692(class_124.field_1060));
                }
            }
        };
        compound_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Prints the whole compound via toString rather than a single key, so every
                    // entry on the stack appears in the tooltip.
                    tooltip.add(class_2561.method_43470(nbt.toString()).method_27692(class_124.field_1060));
                }
            }
        };
        double_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Appends d, so a stored 2.5 shows as 2.5d.
                    tooltip.add(class_2561.method_43470(nbt.method_10574("value") + "d").method_27692(class_124.field_1060));
                }
            }
        };
        float_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Appends f, so a stored 1.5 shows as 1.5f.
                    tooltip.add(class_2561.method_43470(nbt.method_10583("value") + "f").method_27692(class_124.field_1060));
                }
            }
        };
        int_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // The only numeric tooltip with no suffix: a stored 7 shows as plain 7.
                    tooltip.add(class_2561.method_43470(String.valueOf(nbt.method_10550("value"))).method_27692(class_124.field_1060));
                }
            }
        };
        left_curly = new class_1792(settings);
        left_square = new class_1792(settings);
        list_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // 9 is the NBT list type id
                    if (nbt.method_10573("value", 9)) {
                        // Reached only after the type check passed for type 9. requireNonNull
                        // throws NullPointerException if the lookup still returns null.
                        tooltip.add(class_2561.method_43470(Objects.requireNonNull(nbt.method_10580("value")).toString()).method_27692(class_124.field_1060));
                    }
                }
            }
        };
        long_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Appends L, so a stored 10 shows as 10L.
                    tooltip.add(class_2561.method_43470(nbt.method_10537("value") + "L").method_27692(class_124.field_1060));
                }
            }
        };
        name = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Unlike the others, this reads the "name" key, not "value".
                    tooltip.add(class_2561.method_43470(nbt.method_10558("name")).method_27692(class_124.field_1060));
                }
            }
        };
        right_curly = new class_1792(settings);
        right_square = new class_1792(settings);
        short_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Appends s, so a stored 3 shows as 3s.
                    tooltip.add(class_2561.method_43470(nbt.method_10568("value") + "s").method_27692(class_124.field_1060));
                }
            }
        };
        string_tag = new class_1792(settings) {
            @Override
            public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
                class_2487 nbt = stack.method_7969();
                if (nbt != null) {
                    // Shows the stored string with no quotes or suffix.
                    tooltip.add(class_2561.method_43470(nbt.method_10558("value")).method_27692(class_124.field_1060));
                }
            }
        };
        // syntax_error and tag get no override, so their tooltips add nothing from stored data.
        syntax_error = new class_1792(settings);
        tag = new class_1792(settings);

        // Built only after every field above is assigned: the array initializer copies each
        // field's current value, so building it earlier would store nulls.
        disable_change_name = new class_1792[]{byte_tag, double_tag, float_tag, int_tag, long_tag, short_tag};
        nbt_crafting_active = new class_1792[]{byte_tag, compound_tag, double_tag, float_tag, int_tag, left_curly, left_square, long_tag, right_curly, right_square, short_tag, string_tag, tag};

        // Registers the serializer in registry class_7923.field_41189 under the single string
        // "nbtcrafting:nbt_crafting". The value returned by the call is kept in recipe_serializer.
        recipe_serializer = class_2378.method_10230(class_7923.field_41189, new class_2960(MOD_ID + ":nbt_crafting"), new NbtCraftingRecipeSerializer());

        // Each of the seventeen instances is registered in class_7923.field_41178 under
        // nbtcrafting plus the path matching its field name. Each id must be unique within the
        // registry.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "bit"), bit);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "byte_tag"), byte_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "compound_tag"), compound_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "double_tag"), double_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "float_tag"), float_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "int_tag"), int_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "left_curly"), left_curly);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "left_square"), left_square);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "long_tag"), long_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "list_tag"), list_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "name"), name);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "right_curly"), right_curly);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "right_square"), right_square);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "short_tag"), short_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "string_tag"), string_tag);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "syntax_error"), syntax_error);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(NBTCrafting.MOD_ID, "tag"), tag);

        // The lambda runs when the class_7706.field_40198 group's entries are assembled, not at
        // registration time. Entries appear in the order these calls add them.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(content -> {
            content.method_45421(bit);
            content.method_45421(byte_tag);
            content.method_45421(compound_tag);
            content.method_45421(double_tag);
            content.method_45421(float_tag);
            content.method_45421(int_tag);
            content.method_45421(left_curly);
            content.method_45421(left_square);
            content.method_45421(list_tag);
            content.method_45421(long_tag);
            content.method_45421(name);
            content.method_45421(right_curly);
            content.method_45421(right_square);
            content.method_45421(short_tag);
            content.method_45421(string_tag);
            content.method_45421(syntax_error);
            // Adds the last of all seventeen instances, so every registered instance appears in
            // this group.
            content.method_45421(tag);
        });
    }
}
