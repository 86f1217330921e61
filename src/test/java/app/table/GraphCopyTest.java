/*
 * Tests copying through GraphController's per-target Mappings: FilteredGraphCopier copies a whole
 * graph or given lists under a filter, and ChildEdgeRouter and ChildEdgeSplitter carry their edges
 * into child graphs and into other graphs on finish. Each test starts from a fresh path a-b-c with
 * edges ab and bc and a fresh controller.
 */
package app.table;

import static org.junit.Assert.*;

import a.graph.Edge;
import a.graph.EdgeCursor;
import a.graph.EdgeList;
import a.graph.Graph;
import a.graph.Node;
import a.graph.NodeCursor;
import a.graph.NodeList;
import a.util.Mapping;
import org.junit.Test;

public class GraphCopyTest {
    private final Graph source = new Graph();
    private final Node a = source.createNode();
    private final Node b = source.createNode();
    private final Node c = source.createNode();
    private final Edge ab = source.createEdge(a, b);
    private final Edge bc = source.createEdge(b, c);
    private final GraphController controller = new GraphController();

    /**
     * Rejects the one node or edge it is given, compared by identity, and accepts everything else.
     */
    static class Rejecting implements CopyPolicy {
        private final Object rejected;

        Rejecting(Object rejected) {
            this.rejected = rejected;
        }

        public boolean acceptsNode(Node node) {
            return node != rejected;
        }

        public boolean acceptsEdge(Edge edge) {
            return edge != rejected;
        }
    }

    static int count(NodeCursor cursor) {
        int count = 0;
        for (; cursor.ok(); cursor.next()) count++;
        return count;
    }

    static int count(EdgeCursor cursor) {
        int count = 0;
        for (; cursor.ok(); cursor.next()) count++;
        return count;
    }

    @Test
    public void copiesOnlyWhatTheFilterAccepts() {
        Graph target = new Graph();
        // Rejecting c is expected to copy a and b with only ab among the edges: 2 nodes, 1 edge.
        new FilteredGraphCopier(controller, new Mapping(), new Rejecting(c)).copy(source, target);
        assertEquals(2, count(target.nodes()));
        assertEquals(1, count(target.edges()));

        Graph other = new Graph();
        NodeList nodes = new NodeList();
        EdgeList edges = new EdgeList();
        // All three nodes go into the node list, but the rejected bc does not, which leaves one
        // edge in both the list and the other graph.
        new FilteredGraphCopier(controller, new Mapping(), new Rejecting(bc))
                .copyNodesAndEdges(source, source.nodes(), source.edges(), other, nodes, edges);
        assertEquals(3, count(nodes.nodes()));
        assertEquals(1, count(edges.edges()));
        assertEquals(1, count(other.edges()));
    }

    @Test
    public void routerBringsItsEdgesIntoChildGraphs() {
        ChildEdgeRouter router = new ChildEdgeRouter(controller, source, ab);
        Graph child = new Graph();
        // Creating a child copies ab and both of its ends into the child graph, and the child
        // group holds that copy.
        ChildEdgeRouter childGroup = (ChildEdgeRouter) router.createChild(child);
        Edge copy = GraphController.mappedEdgeOf(controller, source, ab, child);
        assertEquals(2, count(child.nodes()));
        assertNotNull(copy);
        assertSame(copy, childGroup.edges.cursor().edge());

        Graph other = new Graph();
        // Finishing into a fresh graph is expected to leave one edge there.
        router.finishChildren(other);
        assertEquals(1, count(other.edges()));
    }

    @Test
    public void splitterCopiesTheEdgesAtItsNode() {
        ChildEdgeSplitter splitter = new ChildEdgeSplitter(controller, source, b);
        Graph child = new Graph();
        ChildEdgeSplitter childGroup = (ChildEdgeSplitter) splitter.createChild(child);
        // Node b's two edges bring all three nodes along: 3 nodes and 2 edges, and the child group
        // lists both copies.
        assertEquals(3, count(child.nodes()));
        assertEquals(2, count(child.edges()));
        assertEquals(2, count(childGroup.nodeEdges.edges()));

        Graph other = new Graph();
        splitter.finishChildren(other);
        assertEquals(2, count(other.edges()));
    }

    @Test
    public void policyOfTheChildGraphDropsEdgesAtARejectedNode() {
        ChildEdgeRouter router = new ChildEdgeRouter(controller, source, ab);
        router.addEdge(bc);
        Graph child = new Graph();
        // The policy set on the child graph governs copies into it: c is refused, so bc cannot be
        // made and the child group keeps only ab's copy.
        controller.setCopyPolicy(child, new Rejecting(c));
        ChildEdgeRouter childGroup = (ChildEdgeRouter) router.createChild(child);
        assertEquals(2, count(child.nodes()));
        assertEquals(1, count(childGroup.edges.cursor()));
    }

    @Test
    public void removedCopiesAreReinsertedOnlyWithBothEnds() {
        ChildEdgeRouter router = new ChildEdgeRouter(controller, source, ab);
        Graph child = new Graph();
        router.createChild(child);
        router.addEdge(bc);
        Edge abCopy = GraphController.mappedEdgeOf(controller, source, ab, child);
        // ab's copy is taken out of the child, and bc gets a recorded copy that belongs to another
        // graph and is then removed from it.
        child.removeEdge(abCopy);
        Graph elsewhere = new Graph();
        Edge stray = GraphController.mappingFor(controller, child).copyEdge(elsewhere, elsewhere.createNode(), elsewhere.createNode(), bc);
        elsewhere.removeEdge(stray);

        // Finishing puts ab's removed copy back into the child and makes a new copy of bc there
        // instead of reusing the stray one, for 2 edges.
        router.finishChildren(child);
        assertSame(child, abCopy.getGraph());
        Edge bcCopy = GraphController.mappedEdgeOf(controller, source, bc, child);
        assertNotNull(bcCopy);
        assertNotSame(stray, bcCopy);
        assertEquals(2, count(child.edges()));
    }
}
