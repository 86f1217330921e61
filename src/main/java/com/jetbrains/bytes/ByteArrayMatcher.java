/*
 * Defines a one-method contract for testing byte data against a byte pattern.
 */
package com.jetbrains.bytes;

public interface ByteArrayMatcher {
    /**
     * The declared Exception lets implementations throw any checked exception, so callers must
     * catch or declare it.
     */
    boolean matches(byte[] data, byte[] pattern)
            throws Exception
            ;

}
