/*
 * A single-method yes-or-no test on one edge.
 */
package app.table;

interface EdgeTester {
    boolean test(a.graph.Edge edge);
}
