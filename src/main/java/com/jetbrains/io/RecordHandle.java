/*
 * Supplies the two encoders of a record: flag and record.
 */
package com.jetbrains.io;

public interface RecordHandle {
    RecordEncoder flagEncoder();

    RecordEncoder recordEncoder();
}
