/*
 * Checks what the mod registers once StandInGame.start has run. It checks each item in ITEMS under
 * the mod's namespace and bound to the NBTCrafting field of the same name, and the recipe
 * serializer under nbtcrafting:nbt_crafting. It also checks the entries of the item group
 * class_7706.field_40198 and the one-line tooltip each tag item shows for its value.
 */
package com.y1392;

import static com.y1392.CraftingTest.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2481;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2503;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.StandInGame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Kept in alphabetical order, which the item group test requires the group's entries to match
     * exactly; the registry test reads the same list.
     */
    static final List<String> ITEMS = List.of("bit", "byte_tag", "compound_tag", "double_tag", "float_tag", "int_tag", "left_curly", "left_square",
        "list_tag", "long_tag", "name", "right_curly", "right_square", "short_tag", "string_tag", "syntax_error", "tag");

    @BeforeAll
    static void start() {
        StandInGame.start();
    }

    @Test
    void registersItemsAndSerializer() throws ReflectiveOperationException {
        // getField finds only public fields and get(null) only static ones, so each name must be a
        // public static field of NBTCrafting holding the registered item; the trailing name labels
        // a failure.
        for (String name : ITEMS)
            assertSame(NBTCrafting.class.getField(name).get(null), class_7923.field_41178.get(new class_2960(NBTCrafting.MOD_ID, name)), name);
        assertSame(NBTCrafting.recipe_serializer, class_7923.field_41189.get(new class_2960("nbtcrafting:nbt_crafting")));
    }

    @Test
    void itemGroupListsItemsInOrder() {
        List<String> entries = new ArrayList<>();
        // getDisplayStacks builds a new entry list from the group's event listeners on each call,
        // so only items that listeners add appear.
        for (class_1799 stack : new class_1761(class_7706.field_40198).getDisplayStacks())
            entries.add(class_7923.field_41178.getId(stack.method_7909()).path());
        assertEquals(ITEMS, entries);
    }

    @Test
    void tooltipsShowValuesAsSnbt() {
        class_2499 list = new class_2499();
        list.add(class_2497.method_23247(1));
        list.add(class_2497.method_23247(2));
        class_1799 compound = new class_1799(NBTCrafting.compound_tag);
        compound.method_7948().method_10567("a", (byte) 5);
        compound.method_7948().method_10582("b", "x y");
        class_1799 name = new class_1799(NBTCrafting.name);
        name.method_7948().method_10582("name", "key");
        // Numbers print with their SNBT suffix (b, s, none for int, L, f, d), while a string or
        // name prints bare, unlike the quoted "x y" inside a compound.
        assertEquals(List.of("5b"), tooltip(value(NBTCrafting.byte_tag, class_2481.method_23233((byte) 5))));
        assertEquals(List.of("5s"), tooltip(value(NBTCrafting.short_tag, class_2516.method_23254((short) 5))));
        assertEquals(List.of("5"), tooltip(value(NBTCrafting.int_tag, class_2497.method_23247(5))));
        assertEquals(List.of("5L"), tooltip(value(NBTCrafting.long_tag, class_2503.method_23251(5))));
        assertEquals(List.of("1.5f"), tooltip(value(NBTCrafting.float_tag, class_2494.method_23244(1.5f))));
        assertEquals(List.of("1.5d"), tooltip(value(NBTCrafting.double_tag, class_2489.method_23241(1.5))));
        assertEquals(List.of("x y"), tooltip(value(NBTCrafting.string_tag, class_2519.method_23256("x y"))));
        assertEquals(List.of("[1,2]"), tooltip(value(NBTCrafting.list_tag, list)));
        assertEquals(List.of("{a:5b,b:\"x y\"}"), tooltip(compound));
        assertEquals(List.of("key"), tooltip(name));
        // An int_tag with no NBT gives no tooltip line.
        assertEquals(List.of(), tooltip(new class_1799(NBTCrafting.int_tag)));
    }

    static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Null is passed as the second and fourth arguments, so the mod's tooltip code runs
        // without them.
        stack.method_7909().method_7851(stack, null, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }
}
