package app.table;

import a.graph.Graph;
import a.graph.Node;
import a.util.Mapping;

/**
 * A node group that copies the edges at its node into each child graph.
 */
final class ChildEdgeSplitter extends NodeGroup {
    private final GraphController owner;

    ChildEdgeSplitter(GraphController graphController, Graph graph) {
        super(graph);
        this.owner = graphController;
    }

    ChildEdgeSplitter(GraphController graphController, Graph graph, Node node) {
        super(graph, node);
        this.owner = graphController;
    }

    public Group createChild(Graph graph) {
        ChildEdgeSplitter childEdgeSplitter = new ChildEdgeSplitter(this.owner, graph);
        this.propagateEdges(graph, childEdgeSplitter);
        return childEdgeSplitter;
    }

    public void finishChildren(Graph graph) {
        this.propagateEdges(graph, null);
    }

    /**
     * Copies every edge at this group's node into the given graph. With a child group, the copies
     * are collected in its node's edge list; from finishChildren, they are not collected.
     */
    private void propagateEdges(Graph graph, ChildEdgeSplitter childEdgeSplitter) {
        Mapping mapping = GraphController.mappingFor(this.owner, graph);
        CopyPolicy copyPolicy = GraphController.copyPolicyFor(this.owner, graph);
        new FilteredGraphCopier(this.owner, mapping, copyPolicy).copyEdges(this.sourceGraph, this.nodeEdges.edges(), graph, childEdgeSplitter != null ? childEdgeSplitter.nodeEdges : null);
    }
}
