package com.jetbrains.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A data stream that writes blocks through the encoders of a record handle.
 */
public abstract class BaseRecordWriter extends DataOutputStream {
    public BaseRecordWriter(OutputStream outputStream) {
        super(outputStream);
    }

    abstract void writeBlock(int tableId, long offset, RecordHandle header, boolean option) throws IOException;

    BaseRecordWriter self() {
        return this;
    }

    abstract BaseRecordWriter asBaseWriter();
}
