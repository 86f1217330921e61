/*
 * A package-private interface that declares no methods of its own.
 */
package com.jetbrains.crypt;

interface PropertyAccess {
}
