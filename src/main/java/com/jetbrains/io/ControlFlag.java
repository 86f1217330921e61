package com.jetbrains.io;

/**
 * The control flag that the buffer reads; it is always set.
 */
final class ControlFlag {
    private static final String FLAG = "on";

    static String value() {
        return FLAG;
    }
}
