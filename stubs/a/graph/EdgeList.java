// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

import java.util.ArrayList;
import java.util.List;

public class EdgeList {
    private final List<Edge> edges = new ArrayList<>();

    public void add(Edge edge) {
        edges.add(edge);
    }

    public boolean isEmpty() {
        return edges.isEmpty();
    }

    public EdgeCursor cursor() {
        return new EdgeCursor(edges);
    }

    public EdgeCursor edges() {
        return cursor();
    }
}
