/*
 * Exercises the node registry shared through GraphNode: registering a map under a name, applying
 * it to nodes, looking parts up by name and class, and removing names. The registry is static and
 * shared, so each test uses a configuration name of its own.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ConfigurationRegistryTest {
    private final ConfigurationRegistry registry = GraphNode.getRegistry();

    /**
     * Counts refreshLayout calls, so a test can see whether applying a configuration caused a
     * refresh.
     */
    static class CountingNode extends GraphNode {
        int layouts;

        void refreshLayout() {
            layouts++;
        }
    }

    private Map sizedMap() {
        Map map = registry.createMap();
        map.put(a3.class, (a3) node -> node.setSize(30, 20));
        return map;
    }

    @Test
    public void appliesNamedConfigurationToNode() {
        List<NodeEvent> events = new ArrayList<>();
        Map map = sizedMap();
        // The jW entry is handed the node on apply; the method reference records it in events.
        jW listener = events::add;
        map.put(jW.class, listener);
        registry.registerConfiguration("job", map);
        assertSame(listener, registry.getRealizerFor("job", jW.class));

        CountingNode node = new CountingNode();
        registry.applyConfiguration(node, "job");
        assertEquals(30, node.getWidth(), 0);
        assertEquals(20, node.getHeight(), 0);
        assertEquals(List.of(node), events);
        assertEquals(1, node.layouts);
        assertTrue(registry.getConfigurationNames().contains("job"));

        registry.removeConfiguration("job");
        assertFalse(registry.getConfigurationNames().contains("job"));
    }

    @Test
    public void unknownNamesAndClasses() {
        registry.registerConfiguration("known", sizedMap());
        assertNull(registry.getRealizerFor("unknown", a3.class));
        // A class with no slot in the configuration gives null, not an exception.
        assertNull(registry.getRealizerFor("known", String.class));
        assertThrows(IllegalArgumentException.class, () -> registry.applyConfiguration(new GraphNode(), "unknown"));
    }

    @Test
    public void refreshesOnlyWhenTheNodeGetsAnotherConfiguration() {
        registry.registerConfiguration("twice", sizedMap());
        CountingNode node = new CountingNode();
        registry.applyConfiguration(node, "twice");
        registry.applyConfiguration(node, "twice");
        assertEquals(1, node.layouts);
        // Registering the name again makes a new configuration, so the next apply counts as a
        // change and refreshes; applying the same one twice refreshed only once.
        registry.registerConfiguration("twice", sizedMap());
        registry.applyConfiguration(node, "twice");
        assertEquals(2, node.layouts);
    }

    @Test
    public void removingANameLeavesNodesAndTheViewIsReadOnly() {
        registry.registerConfiguration("removed", sizedMap());
        GraphNode node = new GraphNode();
        registry.applyConfiguration(node, "removed");
        registry.removeConfiguration("removed");
        // Removing a name only drops it from the registry; a node keeps the configuration it
        // already holds.
        assertNotNull(node.configuration.nodeRealizer);
        assertFalse(registry.getConfigurationNames().contains("removed"));
        assertThrows(UnsupportedOperationException.class, () -> registry.getConfigurationNames().add("x"));
    }
}
