// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

import java.util.ArrayList;
import java.util.List;

public class EdgeCursor {
    private final List<Edge> edges;
    private int index;

    EdgeCursor(List<Edge> edges) {
        this.edges = new ArrayList<>(edges);
    }

    public boolean ok() {
        return index < edges.size();
    }

    public Edge edge() {
        return edges.get(index);
    }

    public void next() {
        index++;
    }
}
