/*
 * An empty class implementing j5 that adds no members of its own.
 */
package app.table;

class DefaultBendHandler implements j5 {
}
