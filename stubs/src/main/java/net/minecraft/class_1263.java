// Stand-in for Minecraft's Inventory (intermediary class_1263): numbered slots of item stacks.
package net.minecraft;

public interface class_1263 {
    /** size */
    int method_5439();

    /** getStack */
    class_1799 method_5438(int slot);

    /** count: the items of all the stacks that hold the item. */
    default int method_18861(class_1792 item) {
        int count = 0;
        for (int i = 0; i < method_5439(); ++i)
            if (method_5438(i).method_7909() == item)
                count += method_5438(i).getCount();
        return count;
    }
}
