/*
 * An empty class implementing fN that adds no members of its own.
 */
package app.table;

class DefaultPathCalculator implements fN {
}
