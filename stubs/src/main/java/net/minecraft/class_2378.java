// Stand-in for Minecraft's Registry (intermediary class_2378): values by id, in the order
// registered, and the tags that hold them.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

    /** register */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id silently replaces the earlier value here, while the game's registry throws
        // on a duplicate id.
        registry.entries.put(id, value);
        return value;
    }

    /** getEntry */
    public class_6880<T> method_47983(T value) {
        return new class_6880<>(this, value);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet())
            if (entry.getValue() == value)
                return entry.getKey();
        return null;
    }

    public Set<class_2960> getIds() {
        return entries.keySet();
    }

    void addToTag(class_6862<T> tag, T value) {
        tags.computeIfAbsent(tag, key -> new HashSet<>()).add(value);
    }
}
