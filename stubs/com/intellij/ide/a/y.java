// Stand-in for an outside class that can't be had here: only the member this project calls.
package com.intellij.ide.a;

public class y {
    private static int[] values;

    /** Keeps the array. */
    public static void c(int[] array) {
        values = array;
    }
}
