// Stand-in for Minecraft's Item (intermediary class_1792), with its Settings (class_1793).
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** appendTooltip: adds nothing unless an item overrides it. */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** The item's name: its translation key, as the game shows it when no language is loaded. */
    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43470("item." + id.namespace() + "." + id.path());
    }

    public static class class_1793 {
    }
}
