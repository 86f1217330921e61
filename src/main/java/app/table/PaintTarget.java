/*
 * An empty interface for the items that the paint methods take.
 */
package app.table;

interface PaintTarget {
}
