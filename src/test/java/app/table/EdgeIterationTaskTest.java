/*
 * Runs CompoundOwner's depth-first search on small graphs, checking that it records the step into
 * the goal and that a search which never finds the goal empties its stack.
 */
package app.table;

import static org.junit.Assert.*;

import a.graph.Graph;
import a.graph.Node;
import a.graph.NodeCursor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class EdgeIterationTaskTest {
    @Test
    public void findsGoalTwoStepsAway() {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        graph.createEdge(a, b);
        graph.createEdge(b, c);
        CompoundOwner owner = new CompoundOwner(graph, c);
        assertTrue(owner.run(a));
        // On the path a-b-c with goal c, the recorded result is the step from b to c.
        PairStep last = (PairStep) owner.results.get(0);
        assertSame(b, last.from);
        assertSame(c, last.to);
    }

    @Test
    public void searchEndsWithoutTheGoalAndVisitsEachNodeOnce() {
        Map<Node, Integer> visits = new HashMap<>();
        // Overriding neighbors counts how often each node's neighbours are requested.
        Graph graph = new Graph() {
            public NodeCursor neighbors(Node node) {
                visits.merge(node, 1, Integer::sum);
                return super.neighbors(node);
            }
        };
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        graph.createEdge(a, b);
        graph.createEdge(b, c);
        graph.createEdge(c, a);
        Node goal = graph.createNode();
        graph.createEdge(goal, graph.createNode());
        CompoundOwner owner = new CompoundOwner(graph, goal);
        assertFalse(owner.run(a));
        assertTrue(owner.tasks.isEmpty());
        // The cycle a-b-c-a is expanded once per node, and the goal's separate part of the graph
        // is never reached.
        assertEquals(Map.of(a, 1, b, 1, c, 1), visits);
    }
}
