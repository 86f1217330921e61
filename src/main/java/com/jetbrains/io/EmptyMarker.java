/*
 * Declares a package-private class with no state and only an empty constructor.
 */
package com.jetbrains.io;

class EmptyMarker {

    EmptyMarker() {
    }
}
