/*
 * Exercises the edge registry shared through ConfigurableEdge: registering handler maps by name,
 * applying them to edges, and refusing incomplete maps. The ky handler in each map counts how
 * often an edge is configured.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class RoutingConfigRegistryTest {
    private final RoutingConfigRegistry registry = ConfigurableEdge.getRegistry();

    /**
     * Counts configChanged calls, and gives the ky handler a field to count configure calls.
     */
    static class CountingEdge extends ConfigurableEdge {
        int changes;
        int configured;

        void configChanged() {
            changes++;
        }
    }

    private Map handlers() {
        // Starts from the registry's default handlers, so only the ky entry has to be added.
        Map handlers = registry.createDefaultHandlers();
        handlers.put(ky.class, (ky) edge -> ((CountingEdge) edge).configured++);
        return handlers;
    }

    @Test
    public void appliesNamedConfigToEdge() {
        Map handlers = handlers();
        registry.registerConfig("job", handlers);
        assertSame(handlers.get(fN.class), registry.getHandler("job", fN.class));

        CountingEdge edge = new CountingEdge();
        registry.applyConfig(edge, "job");
        // The edge then holds a config whose bendHandler is the registered j5 entry.
        assertSame(registry.getHandler("job", j5.class), ConfigurableEdge.getConfig(edge).bendHandler);
        assertEquals(1, edge.configured);
        assertEquals(1, edge.changes);
        assertTrue(registry.getConfigNames().contains("job"));

        registry.removeConfig("job");
        assertFalse(registry.getConfigNames().contains("job"));
    }

    @Test
    public void refusesMapsWithoutRequiredHandlers() {
        Map handlers = handlers();
        registry.registerConfig("kept", handlers);
        Map noPath = handlers();
        noPath.remove(fN.class);
        assertThrows(IllegalArgumentException.class, () -> registry.registerConfig("kept", noPath));
        Map noBend = handlers();
        noBend.remove(j5.class);
        assertThrows(IllegalArgumentException.class, () -> registry.registerConfig("kept", noBend));
        // A refused map leaves the earlier registration under that name in place.
        assertSame(handlers.get(fN.class), registry.getHandler("kept", fN.class));
        assertThrows(IllegalArgumentException.class, () -> registry.applyConfig(new ConfigurableEdge(), "unknown"));
    }

    @Test
    public void reapplyingTheSameConfigDoesNothing() {
        registry.registerConfig("again", handlers());
        CountingEdge edge = new CountingEdge();
        registry.applyConfig(edge, "again");
        // A second apply of the same config neither configures nor notifies the edge again.
        registry.applyConfig(edge, "again");
        assertEquals(1, edge.configured);
        assertEquals(1, edge.changes);
    }
}
