/*
 * Keeps a group of edges in step with a target graph when the group is split into a child or
 * finished. connectEdges asks the owning GraphController for each edge's existing copy in that
 * graph, puts removed copies back when both of their ends are present, and gathers the edges that
 * have no usable copy. The gathered edges are copied in one batch. For a new child, a second pass
 * gives the child each edge's mapped counterpart.
 */
package app.table;

import a.graph.Edge;
import a.graph.EdgeCursor;
import a.graph.EdgeList;
import a.graph.Graph;
import a.graph.Node;
import a.util.Mapping;

final class ChildEdgeRouter extends EdgeGroup {
    private final GraphController owner;

    ChildEdgeRouter(GraphController graphController, Graph graph) {
        super(graph);
        this.owner = graphController;
    }

    ChildEdgeRouter(GraphController graphController, Graph graph, Edge edge) {
        super(graph, edge);
        this.owner = graphController;
    }

    /**
     * The child is built before connecting so that the second pass of connectEdges can fill it; it
     * stays empty when no edge maps into the graph.
     */
    public Group createChild(Graph graph) {
        ChildEdgeRouter childEdgeRouter = new ChildEdgeRouter(this.owner, graph);
        this.connectEdges(graph, childEdgeRouter);
        return childEdgeRouter;
    }

    /**
     * Passing null runs the same copy step but skips the pass that fills a child group.
     */
    public void finishChildren(Graph graph) {
        this.connectEdges(graph, null);
    }

    private void connectEdges(Graph graph, ChildEdgeRouter childEdgeRouter) {
        boolean breakLoops = NodeEvent.breakLoops;
        EdgeList unplaced = new EdgeList();
        EdgeCursor edgeCursor = this.edges.cursor();
        Edge original = null;
        Edge mapped = null;
        while (edgeCursor.ok()) {
            original = edgeCursor.edge();
            Edge copy = GraphController.copiedEdgeOf(this.owner, this.sourceGraph, original, graph);
            if (breakLoops) break;
            if (copy != null) {
                // A copy with no graph was removed earlier, so it can be put back instead of
                // copied again.
                if (copy.getGraph() == null) {
                    Node source = copy.source();
                    Node target = copy.target();
                    // a removed copy goes back in only if both of its ends are in the target graph
                    if (source != null && source.getGraph() == graph && target != null && target.getGraph() == graph) {
                        graph.reinsert(copy);
                    } else {
                        unplaced.add(original);
                    }
                } else if (copy.getGraph() != graph) {
                    unplaced.add(original);
                    if (breakLoops) {
                        unplaced.add(original);
                    }
                }
            } else {
                unplaced.add(original);
            }
            edgeCursor.next();
            if (breakLoops) break;
        }
        // The FilteredGraphCopier uses the mapping and copy policy the controller holds for this
        // target graph.
        if (!unplaced.isEmpty()) {
            Mapping mapping = GraphController.mappingFor(this.owner, graph);
            CopyPolicy copyPolicy = GraphController.copyPolicyFor(this.owner, graph);
            new FilteredGraphCopier(this.owner, mapping, copyPolicy).copyEdges(this.sourceGraph, unplaced.cursor(), graph, null);
        }
        if (childEdgeRouter != null) {
            edgeCursor = this.edges.cursor();
            do {
                if (!edgeCursor.ok()) break;
                original = edgeCursor.edge();
                mapped = GraphController.mappedEdgeOf(this.owner, this.sourceGraph, original, graph);
                if (mapped != null) {
                    childEdgeRouter.addEdge(mapped);
                }
                edgeCursor.next();
            } while (!breakLoops);
        }
    }
}
