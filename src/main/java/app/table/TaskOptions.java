/*
 * A package-private interface that declares no methods of its own.
 */
package app.table;

interface TaskOptions {
}
