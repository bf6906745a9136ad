// Stand-in for Minecraft's NbtList (intermediary class_2499).
package net.minecraft;

import java.util.ArrayList;
import java.util.StringJoiner;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public String toString() {
        StringJoiner snbt = new StringJoiner(",", "[", "]");
        forEach(element -> snbt.add(element.toString()));
        return snbt.toString();
    }
}
