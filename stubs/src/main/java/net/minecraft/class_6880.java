// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a registered value.
package net.minecraft;

import java.util.Set;

public record class_6880<T>(class_2378<T> registry, T value) {
    /** isIn: whether the registry's tag holds the value. */
    public boolean method_40220(class_6862<T> tag) {
        return registry.tags.getOrDefault(tag, Set.of()).contains(value);
    }
}
