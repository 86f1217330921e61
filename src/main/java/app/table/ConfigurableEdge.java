package app.table;

/**
 * An edge that takes its handlers from the registry; a new edge starts with the default config.
 */
public class ConfigurableEdge {
    private static final RoutingConfigRegistry registry = new RoutingConfigRegistry();
    private HandlerConfig config = registry.getDefaultConfig();

    public static RoutingConfigRegistry getRegistry() {
        return registry;
    }

    static HandlerConfig getConfig(ConfigurableEdge edge) {
        return edge.config;
    }

    static void setConfig(ConfigurableEdge edge, HandlerConfig config) {
        edge.config = config;
    }

    /**
     * A hook run after the edge takes a new config.
     */
    void configChanged() {
    }
}
