/*
 * A BaseRecordWriter over an output stream that writes each block through the header's
 * recordEncoder. It uses the same packing and XOR mask as FlagRecordWriter. Both self and
 * asBaseWriter return this instance. The static registry starts as a four-slot array.
 */
package com.jetbrains.io;

import java.io.IOException;
import java.io.OutputStream;

public class RecordWriter extends BaseRecordWriter {
    private static com.intellij.ide.a.y[] registry;

    public RecordWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    void writeBlock(int tableId, long offset, RecordHandle header, boolean option) throws IOException {
        // Table id in the high half, offset in the low half
        header.recordEncoder().encode(this, ((long) tableId << 32 | offset << 32 >>> 32) ^ 0x5ef835b86e6L, option);
    }

    @Override
    RecordWriter self() {
        return this;
    }

    @Override
    BaseRecordWriter asBaseWriter() {
        return this;
    }

    public static void setRegistry(com.intellij.ide.a.y[] entries) {
        // Keeps the caller's array reference as given.
        RecordWriter.registry = entries;
    }

    public static com.intellij.ide.a.y[] getRegistry() {
        return registry;
    }

    static {
        // At first load the field is null, so it becomes an array of four null entries.
        if (RecordWriter.getRegistry() == null) {
            RecordWriter.setRegistry(new com.intellij.ide.a.y[4]);
        }
    }
}
