/*
 * A group that holds an edge list, which starts empty or with one given edge; subclasses supply
 * the child handling.
 */
package app.table;

import a.graph.Edge;
import a.graph.EdgeList;
import a.graph.Graph;

/**
 * A group of edges.
 */
abstract class EdgeGroup extends Group {
    final EdgeList edges = new EdgeList();

    EdgeGroup(Graph graph) {
        super(graph);
    }

    EdgeGroup(Graph graph, Edge edge) {
        super(graph);
        this.addEdge(edge);
    }

    void addEdge(Edge edge) {
        this.edges.add(edge);
    }
}
