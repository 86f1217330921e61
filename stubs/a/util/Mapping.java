// Stand-in for the outside graph library's utilities, which can't be had here: just the members this project calls.
package a.util;

import java.util.HashMap;
import java.util.Map;

import a.graph.Edge;
import a.graph.Graph;
import a.graph.Node;

/** Makes the copies in the target graph and remembers each original's copy. */
public class Mapping implements CopyFactory {
    private final Map<Object, Object> copies = new HashMap<>();

    public Node copyNode(Graph target, Node original) {
        Node copy = target.createNode();
        copies.put(original, copy);
        return copy;
    }

    public Edge copyEdge(Graph target, Node source, Node targetNode, Edge original) {
        Edge copy = target.createEdge(source, targetNode);
        copies.put(original, copy);
        return copy;
    }

    /** The copy last made of the original, or null. */
    public Object copyOf(Object original) {
        return copies.get(original);
    }
}
