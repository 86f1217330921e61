/*
 * An empty interface; paint info is passed around as it.
 */
package app.table;

interface PaintInfo {
}
