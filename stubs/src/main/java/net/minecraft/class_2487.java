// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named NBT tags. As in the game,
// a missing key reads as 0 or "", and the numeric getters read any numeric tag.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public class class_2487 implements class_2520 {
    /**
     * Keys keep the order they were put in, so toString lists them that way; the game's compound
     * keeps its tags in a hash map with no set order.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte getType() {
        return 10;
    }

    /** getKeys */
    public Set<String> method_10541() {
        return entries.keySet();
    }

    /** put */
    public class_2520 method_10566(String key, class_2520 element) {
        // A null element is stored here without complaint; the game's put throws
        // IllegalArgumentException for it.
        return entries.put(key, element);
    }

    /** get: null when missing. */
    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    /** copy: nested compounds and lists are copied too; the other tags can't change. */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, element) -> copy.entries.put(key, copy(element)));
        return copy;
    }

    private static class_2520 copy(class_2520 element) {
        if (element instanceof class_2487 compound)
            return compound.method_10553();
        if (!(element instanceof class_2499 list))
            return element;
        class_2499 copy = new class_2499();
        list.forEach(item -> copy.add(copy(item)));
        return copy;
    }

    /** contains with a type id; 99 stands for any number. */
    public boolean method_10573(String key, int type) {
        class_2520 element = entries.get(key);
        return element != null && (element.getType() == type || type == 99 && element instanceof class_2514);
    }

    private Number number(String key) {
        return entries.get(key) instanceof class_2514 number ? number.value : 0;
    }

    public byte method_10571(String key) {
        return number(key).byteValue();
    }

    public short method_10568(String key) {
        return number(key).shortValue();
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public double method_10574(String key) {
        return number(key).doubleValue();
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 string ? string.value : "";
    }

    public void method_10567(String key, byte value) {
        entries.put(key, class_2481.method_23233(value));
    }

    public void method_10575(String key, short value) {
        entries.put(key, class_2516.method_23254(value));
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    public void method_10544(String key, long value) {
        entries.put(key, class_2503.method_23251(value));
    }

    public void method_10548(String key, float value) {
        entries.put(key, class_2494.method_23244(value));
    }

    public void method_10549(String key, double value) {
        entries.put(key, class_2489.method_23241(value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    @Override
    public String toString() {
        StringJoiner snbt = new StringJoiner(",", "{", "}");
        entries.forEach((key, element) -> snbt.add((key.matches("[A-Za-z0-9._+-]+") ? key : class_2519.method_23256(key)) + ":" + element));
        return snbt.toString();
    }
}
