/*
 * Checks four small adapters: PainterDelegate forwards both paint calls and the paint info to its
 * source, SizeSnapshot collapses a node to zero width and then restores its size and flag,
 * EdgeBoolAdapter gives true only for edges its tester accepts, and IdentityValueProvider returns
 * its argument.
 */
package app.table;

import static org.junit.Assert.*;

import a.graph.Graph;
import a.graph.Node;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AdaptersTest {
    @Test
    public void painterDelegateForwardsToItsSource() {
        List<Object> painted = new ArrayList<>();
        // Kept in a one-slot array so that the anonymous source reads whatever the slot holds now,
        // which lets the test swap it later.
        PaintInfo[] info = {new PaintInfo() { }};
        PaintHandler handler = new PainterDelegate(new PainterSource() {
            public PaintInfo currentPaintInfo() {
                return info[0];
            }

            public void paintItem(Graphics2D graphics, PaintTarget item) {
                painted.add(item);
            }

            public void paintItem(Graphics2D graphics, NodeEvent node) {
                painted.add(node);
            }
        });
        PaintTarget item = new PaintTarget() { };
        NodeEvent node = new NodeEvent();
        // A null Graphics2D is passed; the source here never touches it.
        handler.paint(null, item);
        handler.paint(null, node);
        assertEquals(List.of(item, node), painted);
        // Swapping the slot after construction shows that getPaintInfo asks the source on each
        // call instead of keeping the first value.
        info[0] = new PaintInfo() { };
        assertSame(info[0], handler.getPaintInfo());
    }

    @Test
    public void sizeSnapshotCollapsesAndReverts() {
        NodeEvent node = new NodeEvent();
        node.setSize(4, 3);
        SizeSnapshot snapshot = new SizeSnapshot(null, node);
        snapshot.apply();
        assertEquals(0, node.getWidth(), 0);
        assertTrue(node.collapsed);
        snapshot.revert();
        assertEquals(4, node.getWidth(), 0);
        assertEquals(3, node.getHeight(), 0);
        assertFalse(node.collapsed);
    }

    @Test
    public void edgeBoolAdapterTestsEdgesOnly() {
        Graph graph = new Graph();
        Node a = graph.createNode();
        EdgeBoolAdapter adapter = new EdgeBoolAdapter(edge -> edge.source() == a);
        assertTrue(adapter.getBool(graph.createEdge(a, graph.createNode())));
        assertFalse(adapter.getBool(graph.createEdge(graph.createNode(), a)));
        // Arguments that are not edges, here a node and null, are expected to give false.
        assertFalse(adapter.getBool(a));
        assertFalse(adapter.getBool(null));
    }

    @Test
    public void identityValueProviderGivesItsArgument() {
        Object value = new Object();
        assertSame(value, new IdentityValueProvider(null).get(value));
    }
}
