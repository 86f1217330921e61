/*
 * Unit tests check that ElementBuffer keeps its added factories in order, that RecordWriter and
 * FlagRecordWriter hand a packed value to the matching encoder, and that CauseStateException keeps
 * its message and cause.
 */
package com.jetbrains.io;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class IoTest {
    @Test
    public void elementBufferGrowsPastItsCapacity() {
        // An empty buffer gives a zero-length array, not null.
        assertEquals(0, new ElementBuffer().toArray().length);
        ElementBuffer buffer = new ElementBuffer();
        List<HandleFactory> added = new ArrayList<>();
        // Eleven adds; the compare below expects an array of exactly 11 entries in insertion
        // order.
        for (int i = 0; i < 11; i++) {
            HandleFactory factory = (kind, index, count) -> null;
            added.add(factory);
            buffer.add((short) 0, 0, factory, (short) 0);
        }
        assertEquals(added, List.of(buffer.toArray()));
    }

    @Test
    public void writersPackTableIdAndOffsetForTheirEncoder() throws IOException {
        List<String> got = new ArrayList<>();
        RecordHandle handle = new RecordHandle() {
            public RecordEncoder flagEncoder() {
                return (writer, value, option) -> {
                    got.add("flag " + Long.toHexString(value ^ 0x5ef835b86e6L));
                    writer.writeLong(value);
                };
            }

            public RecordEncoder recordEncoder() {
                return (writer, value, option) -> {
                    got.add("record " + Long.toHexString(value ^ 0x5ef835b86e6L));
                    writer.writeLong(value);
                };
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new RecordWriter(out).writeBlock(7, 0x900000005L, handle, true);
        new FlagRecordWriter(out).writeBlock(2, 3, handle, false);
        // Each value XORed with the constant must give the table id above bit 32 and the offset's
        // low 32 bits below, so 7 and 0x900000005 give 0x700000005 and the 9 is dropped;
        // RecordWriter must reach recordEncoder and FlagRecordWriter flagEncoder.
        assertEquals(List.of("record 700000005", "flag 200000003"), got);
        // Each encoder writes one 8-byte long, so a total of 16 means the writers add no bytes of
        // their own.
        assertEquals(16, out.size());
    }

    @Test
    public void causeStateExceptionCarriesMessageAndCause() {
        Throwable cause = new IOException();
        CauseStateException exception = new CauseStateException("broken", cause);
        assertEquals("broken", exception.getMessage());
        assertSame(cause, exception.getCause());
    }
}
