package app.table;

import a.graph.Edge;
import a.graph.Node;

/**
 * Tells which nodes and edges are copied.
 */
interface ElementFilter {
    boolean acceptsNode(Node node);

    boolean acceptsEdge(Edge edge);
}
