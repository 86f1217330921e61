// Stand-in for the outside graph library, which can't be had here: a small real graph, just the members this project calls.
package a.graph;

import java.util.ArrayList;
import java.util.List;

public class NodeList {
    private final List<Node> nodes = new ArrayList<>();

    public void add(Node node) {
        nodes.add(node);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }
}
