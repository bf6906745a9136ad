// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and optional NBT.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private final int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    /** getNbt: null when the stack has none. */
    public class_2487 method_7969() {
        return nbt;
    }

    /** getOrCreateNbt */
    public class_2487 method_7948() {
        if (nbt == null)
            nbt = new class_2487();
        return nbt;
    }

    /** getOrCreateSubNbt */
    public class_2487 method_7911(String key) {
        if (!method_7948().method_10573(key, 10))
            nbt.method_10566(key, new class_2487());
        return (class_2487) nbt.method_10580(key);
    }

    /** setNbt */
    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** Stores the name as JSON text under display.Name. */
    public class_1799 setCustomName(class_2561 name) {
        JsonObject text = new JsonObject();
        text.addProperty("text", name.getString());
        method_7911("display").method_10582("Name", text.toString());
        return this;
    }

    /** The custom name if the stack has one, else the item's name. */
    public class_2561 getName() {
        class_2487 display = nbt == null ? null : (class_2487) nbt.method_10580("display");
        if (display != null && display.method_10573("Name", 8))
            return class_2561.method_43470(JsonParser.parseString(display.method_10558("Name")).getAsJsonObject().get("text").getAsString());
        return item.getName();
    }

    @Override
    public String toString() {
        return count + " " + class_7923.field_41178.getId(item);
    }
}
