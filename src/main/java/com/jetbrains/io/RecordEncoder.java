/*
 * Writes one long value, with a boolean option, through a BaseRecordWriter.
 */
package com.jetbrains.io;

import java.io.IOException;

public interface RecordEncoder {
    void encode(BaseRecordWriter writer, long value, boolean option) throws IOException;
}
