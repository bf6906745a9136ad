/*
 * Checks the mod's mixins. Renaming a name or string_tag item writes the text into its NBT, while
 * an int_tag keeps its value and a stick keeps a plain custom name. The anvil screen class_471
 * fills its focused text field from the stack placed in slot 0.
 */
package com.y1392;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.StandInGame;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_471;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinTest {
    @BeforeAll
    static void start() {
        StandInGame.start();
    }

    static class_1799 renamed(class_1799 stack, String name) {
        return stack.setCustomName(class_2561.method_43470(name));
    }

    @Test
    void renamingStoresTextOnTagItems() {
        assertEquals("{name:\"key\"}", renamed(new class_1799(NBTCrafting.name), "key").method_7969().toString());
        assertEquals("{value:\"text\"}", renamed(new class_1799(NBTCrafting.string_tag), "text").method_7969().toString());
        class_1799 number = new class_1799(NBTCrafting.int_tag);
        number.method_7948().method_10569("value", 5);
        // Renaming an int_tag to "five" leaves {value:5} untouched and adds no display entry.
        assertEquals("{value:5}", renamed(number, "five").method_7969().toString());
        assertEquals("Walking stick", renamed(new class_1799(class_1802.field_8600), "Walking stick").getName().getString());
    }

    @Test
    void anvilFieldShowsStoredText() {
        class_471 screen = new class_471();
        screen.onSlotUpdate(null, 1, renamed(new class_1799(NBTCrafting.string_tag), "text"));
        // An update to slot 1 creates no field; only slot 0 does.
        assertNull(screen.getFocused());
        screen.onSlotUpdate(null, 0, renamed(new class_1799(NBTCrafting.string_tag), "text"));
        assertEquals("text", screen.getFocused().getText());
        assertTrue(screen.getFocused().isEditable());
        screen.onSlotUpdate(null, 0, new class_1799(NBTCrafting.name));
        // A name item without NBT gives an empty field.
        assertEquals("", screen.getFocused().getText());
        screen.onSlotUpdate(null, 0, new class_1799(class_1802.field_8600));
        assertEquals("item.minecraft.stick", screen.getFocused().getText());
    }
}
