// Stand-in for the outside graph library's utilities, which can't be had here: just the members this project calls.
package a.util;

import a.graph.Edge;
import a.graph.Graph;
import a.graph.Node;

public interface CopyFactory {
    Node copyNode(Graph target, Node original);

    Edge copyEdge(Graph target, Node source, Node targetNode, Edge original);
}
