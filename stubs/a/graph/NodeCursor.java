// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

import java.util.ArrayList;
import java.util.List;

public class NodeCursor {
    private final List<Node> nodes;
    private int index;

    NodeCursor(List<Node> nodes) {
        this.nodes = new ArrayList<>(nodes);
    }

    public boolean ok() {
        return index < nodes.size();
    }

    public Node node() {
        return nodes.get(index);
    }

    public void next() {
        index++;
    }

    public void toFirst() {
        index = 0;
    }
}
