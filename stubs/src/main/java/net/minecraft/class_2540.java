// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): bytes written on one side and
// read on the other.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private DataInputStream reader;

    public void writeIdentifier(class_2960 id) {
        try {
            new DataOutputStream(written).writeUTF(id.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_2960 readIdentifier() {
        try {
            // Snapshots the written bytes on the first read, so later writes are never read,
            // unlike the game's buffer, which shares one.
            if (reader == null)
                reader = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
            return new class_2960(reader.readUTF());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
