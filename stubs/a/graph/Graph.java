// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Edge> edges = new ArrayList<>();

    public Node createNode() {
        Node node = new Node(this);
        nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        reinsert(edge);
        return edge;
    }

    public void removeEdge(Edge edge) {
        if (edges.remove(edge)) {
            edge.graph = null;
        }
    }

    public void reinsert(Edge edge) {
        edge.graph = this;
        edges.add(edge);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edges);
    }

    /** The nodes at the other end of each edge at the node. */
    public NodeCursor neighbors(Node node) {
        List<Node> result = new ArrayList<>();
        for (Edge edge : edgesAt(node)) {
            result.add(edge.source() == node ? edge.target() : edge.source());
        }
        return new NodeCursor(result);
    }

    List<Edge> edgesAt(Node node) {
        List<Edge> result = new ArrayList<>();
        for (Edge edge : edges) {
            if (edge.source() == node || edge.target() == node) {
                result.add(edge);
            }
        }
        return result;
    }
}
