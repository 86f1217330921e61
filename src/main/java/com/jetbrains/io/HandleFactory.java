/*
 * Declares a factory that builds a RecordHandle from a kind byte, an index and a count.
 */
package com.jetbrains.io;

public interface HandleFactory {
    RecordHandle createHandle(byte kind, int index, int count);
}
