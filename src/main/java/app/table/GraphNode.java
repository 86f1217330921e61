package app.table;

/**
 * A node that takes its configuration from the registry; a new node starts with the default one.
 */
public class GraphNode extends NodeEvent {
    private static final ConfigurationRegistry registry = new ConfigurationRegistry(null);
    // The classes ConfigurationRegistry looks up by name, cached on first use.
    static Class nodeRealizerConfigClass;
    static Class edgeRealizerConfigClass;
    static Class labelRealizerConfigClass;
    static Class portRealizerConfigClass;
    static Class arrowRealizerConfigClass;
    static Class shapeRealizerConfigClass;
    static Class imageRealizerConfigClass;
    static Class groupRealizerConfigClass;
    static Class nodeLabelConfigClass;
    static Class edgeLabelConfigClass;
    static Class bendRealizerConfigClass;
    static Class decoratorConfigClass;
    static Class textRealizerConfigClass;
    static Class nodeRealizerClass;
    static Class nodeEventListenerClass;
    static Class shadowRealizerConfigClass;
    static Class paintRealizerConfigClass;
    NodeConfiguration configuration = registry.getDefaultConfiguration();

    public static ConfigurationRegistry getRegistry() {
        return registry;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Hands the node to the configuration's event callback, when it holds one.
     */
    void refreshBounds() {
        if (this.configuration.nodeEventListener != null) {
            this.configuration.nodeEventListener.onEvent(this);
        }
    }

    /**
     * A hook run after the bounds are refreshed.
     */
    void refreshLayout() {
    }
}
