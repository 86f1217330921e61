package com.jetbrains.io;

public class CauseStateException
        extends IllegalStateException {
    private Throwable cause;
    private static int[] buffer;

    public CauseStateException(String string, Throwable throwable) {
        super(string);
        this.cause = throwable;
    }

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
