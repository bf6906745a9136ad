// Stand-in for Minecraft's AbstractNbtNumber (intermediary class_2514): a numeric NBT tag.
package net.minecraft;

/**
 * equals here compares identity; the game's number tags compare values.
 */
public abstract class class_2514 implements class_2520 {
    final Number value;
    private final byte type;
    private final String suffix;

    class_2514(Number value, int type, String suffix) {
        this.value = value;
        this.type = (byte) type;
        this.suffix = suffix;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public String toString() {
        return value + suffix;
    }
}
