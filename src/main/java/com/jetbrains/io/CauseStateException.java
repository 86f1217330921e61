/*
 * Defines an IllegalStateException that returns the cause given to its constructor. It also holds
 * a static int array that can be read and replaced.
 */
package com.jetbrains.io;

public class CauseStateException
        extends IllegalStateException {
    private Throwable cause;
    private static int[] buffer;

    public CauseStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Returns the field set by the constructor rather than the cause kept by the superclass.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public static void setBuffer(int[] values) {
        CauseStateException.buffer = values;
    }

    public static int[] getBuffer() {
        return buffer;
    }

    static {
        if (CauseStateException.getBuffer() != null) {
            CauseStateException.setBuffer(new int[5]);
        }
    }
}
