// Stand-in for Minecraft's MutableText (intermediary class_5250): a text with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String string;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }
}
