/*
 * A BaseRecordWriter over an output stream that writes each block through the header's
 * flagEncoder. It packs the table id and offset into one XOR-masked long. It also holds a static
 * int flag, which checkFlag maps to one of two codes.
 */
package com.jetbrains.io;

import app.flow.FlowException;

import java.io.IOException;
import java.io.OutputStream;

public class FlagRecordWriter extends BaseRecordWriter {
    private static int flag;

    public FlagRecordWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    void writeBlock(int tableId, long offset, RecordHandle header, boolean option) throws IOException {
        // Table id in the high half, offset in the low half
        header.flagEncoder().encode(this, ((long) tableId << 32 | offset << 32 >>> 32) ^ 0x5ef835b86e6L, option);
    }

    @Override
    BaseRecordWriter asBaseWriter() {
        return this;
    }

    public static void setFlag(int value) {
        FlagRecordWriter.flag = value;
    }

    public static int getFlag() {
        return flag;
    }

    /**
     * Returns 94 when flag is 0, and 0 otherwise.
     */
    public static int checkFlag() {
        int current = FlagRecordWriter.getFlag();
        try {
            if (current != 0) return 0;
            return 94;
        } catch (FlowException exception) {
            throw FlagRecordWriter.passThrough(exception);
        }
    }

    /**
     * Returns its argument so the catch rethrows the same exception.
     */
    private static FlowException passThrough(FlowException exception) {
        return exception;
    }

    static {
        if (FlagRecordWriter.getFlag() != 0) {
            FlagRecordWriter.setFlag(108);
        }
    }
}
