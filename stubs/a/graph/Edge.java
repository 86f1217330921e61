// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

public class Edge {
    private final Node source;
    private final Node target;
    Graph graph;

    Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    /** The graph that holds this edge, or null once it is removed. */
    public Graph getGraph() {
        return graph;
    }
}
