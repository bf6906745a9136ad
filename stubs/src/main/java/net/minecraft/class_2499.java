// Stand-in for Minecraft's NbtList (intermediary class_2499). As in the game, every element must
// have the type of the first one; adding another type throws UnsupportedOperationException.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        byte type = element.getType();
        if (!isEmpty() && type != get(0).getType())
            throw new UnsupportedOperationException("Trying to add tag of type " + type + " to list of type " + get(0).getType());
        elements.add(index, element);
    }

    @Override
    public String toString() {
        StringJoiner snbt = new StringJoiner(",", "[", "]");
        forEach(element -> snbt.add(element.toString()));
        return snbt.toString();
    }
}
