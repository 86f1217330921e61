package app.table;

import a.graph.EdgeCursor;
import a.graph.EdgeList;
import a.graph.Graph;
import a.graph.Node;

/**
 * A group of one node; nodeEdges holds the edges at that node.
 */
abstract class NodeGroup extends Group {
    final EdgeList nodeEdges = new EdgeList();

    NodeGroup(Graph graph) {
        super(graph);
    }

    NodeGroup(Graph graph, Node node) {
        super(graph);
        for (EdgeCursor edgeCursor = node.edges(); edgeCursor.ok(); edgeCursor.next()) {
            this.nodeEdges.add(edgeCursor.edge());
        }
    }
}
