// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

public class Node {
    private final Graph graph;

    Node(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    /** The edges at this node. */
    public EdgeCursor edges() {
        return new EdgeCursor(graph.edgesAt(this));
    }
}
