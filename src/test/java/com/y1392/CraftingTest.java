/*
 * Checks what the mod's recipe crafts from grids of its items. StandInGame.start loads the recipes
 * once before the tests, and StandInGame.craft matches a grid against them. The helpers build
 * input stacks, most with their payload under the NBT key "value", and lay them into the grid's
 * first slots in argument order. crafted reports a result as its registry path, a space and its
 * NBT. lore and error instead require a syntax_error item and read the JSON text of its first lore
 * line, and error keeps only its "text" member.
 */
package com.y1392;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.StandInGame;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_7710;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CraftingTest {
    @BeforeAll
    static void start() {
        // StandInGame.start returns at once when it has already run, so every test class may call
        // it; the first call fills StandInGame.RECIPES, which craft searches in order.
        StandInGame.start();
    }

    static class_1799 value(class_1792 item, class_2520 value) {
        class_1799 stack = new class_1799(item);
        stack.method_7948().method_10566("value", value);
        return stack;
    }

    static class_1799 byteTag(int value) {
        return value(NBTCrafting.byte_tag, class_2481.method_23233((byte) value));
    }

    static class_1799 intTag(int value) {
        return value(NBTCrafting.int_tag, class_2497.method_23247(value));
    }

    static class_1799 stringTag(String value) {
        return value(NBTCrafting.string_tag, class_2519.method_23256(value));
    }

    static class_1799 listTag(int value) {
        class_2499 list = new class_2499();
        list.add(class_2497.method_23247(value));
        return value(NBTCrafting.list_tag, list);
    }

    /**
     * The entry sits at the top level of the NBT, not under "value", so two of these merge into
     * "compound_tag {a:1,b:2}".
     */
    static class_1799 compoundTag(String key, int value) {
        class_1799 stack = new class_1799(NBTCrafting.compound_tag);
        stack.method_7948().method_10569(key, value);
        return stack;
    }

    static class_1799 name(String name) {
        class_1799 stack = new class_1799(NBTCrafting.name);
        stack.method_7948().method_10582("name", name);
        return stack;
    }

    static class_1799 stack(class_1792 item) {
        return new class_1799(item);
    }

    /**
     * StandInGame.grid copies the stacks into slots 0, 1, 2 and so on and leaves the rest empty,
     * so more than nine stacks overflow its nine-slot array; with no matching recipe the result is
     * the empty stack.
     */
    static class_1799 craft(class_1799... stacks) {
        return StandInGame.craft(StandInGame.grid(stacks));
    }

    /** The crafted item's id path and its NBT. */
    static String crafted(class_1799... stacks) {
        class_1799 result = craft(stacks);
        return class_7923.field_41178.getId(result.method_7909()).path() + " " + result.method_7969();
    }

    /** The lore line of the syntax_error item that the grid gives. */
    static String lore(class_1799... stacks) {
        class_1799 result = craft(stacks);
        assertSame(NBTCrafting.syntax_error, result.method_7909());
        // The first lore entry is copied into a fresh compound under "line" and read back with
        // method_10558, which yields its text, a JSON string such as {"text":"Expected { or ["}.
        class_2487 line = new class_2487();
        line.method_10566("line", ((class_2499) result.method_7911("display").method_10580("Lore")).get(0));
        return line.method_10558("line");
    }

    static String error(class_1799... stacks) {
        return JsonParser.parseString(lore(stacks)).getAsJsonObject().get("text").getAsString();
    }

    @Test
    void loadsRecipeFileAndSyncsIt() {
        assertEquals(1, StandInGame.RECIPES.size());
        class_1860 loaded = StandInGame.RECIPES.get(0);
        // The recipe must keep its class, method_45441 value and serializer after StandInGame.sync
        // writes it with its serializer and reads it back, so that write and read have to agree.
        for (class_1860 recipe : List.of(loaded, StandInGame.sync(loaded))) {
            assertEquals(class_7710.field_40251, assertInstanceOf(NbtCraftingRecipe.class, recipe).method_45441());
            assertSame(NBTCrafting.recipe_serializer, recipe.method_8119());
        }
    }

    @Test
    void tagAndSticksMakeByteTag() {
        // Sticks of 2 and 1 items give 3: the value counts every stick in the grid, not the
        // stacks.
        assertEquals("byte_tag {value:3b}", crafted(stack(NBTCrafting.tag), new class_1799(class_1802.field_8600, 2), stack(class_1802.field_8600)));
    }

    @Test
    void integerTagsJoinBigEndian() {
        // Bytes join in grid order with the first as the high byte: 0x12 then 0x34 gives 0x1234 =
        // 4660, and two bytes make a short.
        assertEquals("short_tag {value:4660s}", crafted(byteTag(0x12), byteTag(0x34)));
    }

    @Test
    void boatsCastToFloatOrDouble() {
        // One boat turns the int into a float, a second boat into a double; 5 becomes 5.0.
        assertEquals("float_tag {value:5.0f}", crafted(intTag(5), stack(class_1802.OAK_BOAT)));
        assertEquals("double_tag {value:5.0d}", crafted(intTag(5), stack(class_1802.OAK_BOAT), stack(class_1802.SPRUCE_BOAT)));
    }

    @Test
    void floatsAndDoublesDivide() {
        // The first value is divided by the second: 3 / 2 = 1.5 and 1 / 4 = 0.25.
        assertEquals("float_tag {value:1.5f}", crafted(value(NBTCrafting.float_tag, class_2494.method_23244(3)), value(NBTCrafting.float_tag, class_2494.method_23244(2))));
        assertEquals("double_tag {value:0.25d}", crafted(value(NBTCrafting.double_tag, class_2489.method_23241(1)), value(NBTCrafting.double_tag, class_2489.method_23241(4))));
    }

    @Test
    void bracesBuildCompound() {
        // Between the braces each name is followed by the tag it keys: a gets 5, b gets "x".
        assertEquals("compound_tag {a:5,b:\"x\"}", crafted(stack(NBTCrafting.left_curly), name("a"), intTag(5), name("b"), stringTag("x"), stack(NBTCrafting.right_curly)));
    }

    @Test
    void squareBracketsBuildList() {
        assertEquals("list_tag {value:[1,2]}", crafted(stack(NBTCrafting.left_square), intTag(1), intTag(2), stack(NBTCrafting.right_square)));
        assertEquals("list_tag {value:[]}", crafted(stack(NBTCrafting.left_square), stack(NBTCrafting.right_square)));
    }

    @Test
    void sameTagsJoin() {
        // Two tags of the same kind merge: compound keys are combined, while list elements and
        // string texts are appended in grid order.
        assertEquals("compound_tag {a:1,b:2}", crafted(compoundTag("a", 1), compoundTag("b", 2)));
        assertEquals("list_tag {value:[1,2]}", crafted(listTag(1), listTag(2)));
        assertEquals("string_tag {value:\"abcd\"}", crafted(stringTag("ab"), stringTag("cd")));
    }

    @Test
    void compoundAppliesToItem() {
        // A compound followed by another item gives that item carrying the compound as its NBT.
        assertEquals("stick {a:1}", crafted(compoundTag("a", 1), stack(class_1802.field_8600)));
    }

    @Test
    void closingBracketFirstGivesSyntaxError() {
        // A closing brace alone is a syntax error, whereas an opening brace alone matches no
        // recipe (see unmatchedGridsCraftNothing).
        assertEquals("{\"text\":\"Expected { or [\"}", lore(stack(NBTCrafting.right_curly)));
    }

    @Test
    void integerJoinRejectsSizes() {
        // Sizes follow the item, not the tag inside: a long_tag holding a byte tag still counts 8,
        // so 8 + 1 = 9; then 1 + 2 = 3 bytes is refused.
        assertEquals("Total number of bytes (9) exceeds 8", error(value(NBTCrafting.long_tag, class_2481.method_23233((byte) 1)), byteTag(1)));
        assertEquals("Number of bytes (3) is not power of 2", error(byteTag(1), value(NBTCrafting.short_tag, class_2516.method_23254((short) 1))));
    }

    @Test
    void castingRejectsOtherItems() {
        class_1799 boat = stack(class_1802.OAK_BOAT);
        // Three boats are neither one nor two, and a boat plus a bit leaves an entry the cast does
        // not take.
        assertEquals("Expected either single or double", error(intTag(5), boat, boat, boat));
        assertEquals("Unexpected entries in when casting to float", error(intTag(5), boat, stack(NBTCrafting.bit)));
    }

    @Test
    void compoundErrors() {
        class_1799 open = stack(NBTCrafting.left_curly);
        class_1799 close = stack(NBTCrafting.right_curly);
        // Each grid breaks one rule in turn: a bit where a name belongs, a tag where a name
        // belongs, two names in a row, no closing brace, and a name after it.
        assertEquals("Unexpected value in compound tag: expected either name, tag or closing bracket", error(open, stack(NBTCrafting.bit), close));
        assertEquals("Expected name", error(open, intTag(5), close));
        assertEquals("Excepted tag after name", error(open, name("a"), name("b"), close));
        assertEquals("Expected closing bracket", error(open, name("a"), intTag(5)));
        assertEquals("Unexpected value after closing bracket", error(open, close, name("a")));
    }

    @Test
    void listErrors() {
        class_1799 open = stack(NBTCrafting.left_square);
        // The message quotes the offending element and the list built so far, [1].
        assertEquals("Can't add element of type \"x\" to list [1]", error(open, intTag(1), stringTag("x"), stack(NBTCrafting.right_square)));
        // A bare string_tag, or a list_tag renamed to "l", between the brackets gives this message
        // rather than a type error.
        assertEquals("INTERNAL ERROR OH NO", error(open, intTag(1), stack(NBTCrafting.string_tag), stack(NBTCrafting.right_square)));
        assertEquals("INTERNAL ERROR OH NO", error(open, stack(NBTCrafting.list_tag).setCustomName(class_2561.method_43470("l")), stack(NBTCrafting.right_square)));
        class_2499 strings = new class_2499();
        strings.add(class_2519.method_23256("x"));
        assertEquals("Can't add element of type \"x\" to list [1]", error(listTag(1), value(NBTCrafting.list_tag, strings)));
        assertEquals("Unexpected value in list: expected either tag or closing bracket", error(open, stack(NBTCrafting.name)));
        assertEquals("Expected closing bracket", error(open, intTag(1)));
        assertEquals("Expected closing bracket", error(open));
    }

    @Test
    void unmatchedGridsCraftNothing() {
        // These grids match no recipe at all, so the empty stack comes back instead of a
        // syntax_error item.
        assertTrue(craft(stack(NBTCrafting.left_curly)).method_7960());
        assertTrue(craft(stack(class_1802.field_8600), stack(class_1802.field_8600)).method_7960());
    }
}
