/*
 * Holds named node configurations and applies them to GraphNode instances. Each configuration is
 * built from a map whose keys are Class objects and whose values are the matching realizer, config
 * or listener objects; createConfiguration reads one entry per known class into a
 * NodeConfiguration. Callers get an empty map from createMap, fill it, and register it under a
 * name. applyConfiguration then looks the name up, attaches the stored configuration to a node and
 * refreshes the node, while getRealizerFor returns single parts of a registered configuration by
 * class.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import a.i.a.A;

public final class ConfigurationRegistry {
    /**
     * Built once with the name DEFAULT and kept out of the map, so it is absent from
     * getConfigurationNames, and getConfiguration("DEFAULT") throws unless a configuration with
     * that name has been registered.
     */
    private final NodeConfiguration defaultConfiguration;
    /**
     * Maps each registered name to its NodeConfiguration; because it is a HashMap, a null name is
     * accepted as a key.
     */
    Map configurations;
    /**
     * An unmodifiable view of the map's key set, so it shows later registrations and removals
     * without being rebuilt, and callers cannot change the registry through it.
     */
    Set configurationNames;

    private ConfigurationRegistry() {
        this.defaultConfiguration = new NodeConfiguration("DEFAULT");
        this.configurations = new HashMap();
        this.configurationNames = Collections.unmodifiableSet(this.configurations.keySet());
    }

    /**
     * Returns a new empty HashMap each time; callers fill it with Class keys and matching objects
     * before passing it to registerConfiguration.
     */
    public Map createMap() {
        return new HashMap();
    }

    /**
     * The map is read once at this point, so changing it afterwards does not affect the stored
     * configuration. Registering an existing name replaces the entry, but nodes that already hold
     * the old NodeConfiguration keep it until a configuration is applied to them again.
     */
    public void registerConfiguration(String name, Map map) {
        NodeConfiguration nodeConfiguration = ConfigurationRegistry.createConfiguration(name, map);
        this.configurations.put(name, nodeConfiguration);
    }

    /**
     * Matches the class by identity, so a subclass or interface of a known class gets null. For
     * example, after registering "X" with a map whose entry under the node realizer class key is
     * r, getRealizerFor("X", that class) returns r.
     */
    public Object getRealizerFor(String name, Class clazz) {
        NodeConfiguration nodeConfiguration = (NodeConfiguration)this.configurations.get(name);
        // An unknown name gives null here, whereas applyConfiguration throws for the same name.
        if (nodeConfiguration == null) {
            return null;
        }
        // The class objects are loaded by name on first use and cached on GraphNode.
        if (clazz == (GraphNode.nodeRealizerConfigClass != null ? GraphNode.nodeRealizerConfigClass : (GraphNode.nodeRealizerConfigClass = GraphNode.loadClass("app.table.gS")))) {
            return nodeConfiguration.nodeRealizerConfig;
        }
        if (clazz == (GraphNode.edgeRealizerConfigClass != null ? GraphNode.edgeRealizerConfigClass : (GraphNode.edgeRealizerConfigClass = GraphNode.loadClass("app.table.v")))) {
            return nodeConfiguration.edgeRealizerConfig;
        }
        if (clazz == (GraphNode.labelRealizerConfigClass != null ? GraphNode.labelRealizerConfigClass : (GraphNode.labelRealizerConfigClass = GraphNode.loadClass("app.table.kW")))) {
            return nodeConfiguration.labelRealizerConfig;
        }
        if (clazz == (GraphNode.portRealizerConfigClass != null ? GraphNode.portRealizerConfigClass : (GraphNode.portRealizerConfigClass = GraphNode.loadClass("app.table.b5")))) {
            return nodeConfiguration.portRealizerConfig;
        }
        if (clazz == (GraphNode.arrowRealizerConfigClass != null ? GraphNode.arrowRealizerConfigClass : (GraphNode.arrowRealizerConfigClass = GraphNode.loadClass("app.table.bp")))) {
            return nodeConfiguration.arrowRealizerConfig;
        }
        if (clazz == (GraphNode.shapeRealizerConfigClass != null ? GraphNode.shapeRealizerConfigClass : (GraphNode.shapeRealizerConfigClass = GraphNode.loadClass("app.table.i4")))) {
            return nodeConfiguration.shapeRealizerConfig;
        }
        if (clazz == (GraphNode.imageRealizerConfigClass != null ? GraphNode.imageRealizerConfigClass : (GraphNode.imageRealizerConfigClass = GraphNode.loadClass("app.table.bB")))) {
            return nodeConfiguration.imageRealizerConfig;
        }
        if (clazz == (GraphNode.groupRealizerConfigClass != null ? GraphNode.groupRealizerConfigClass : (GraphNode.groupRealizerConfigClass = GraphNode.loadClass("app.table.aS")))) {
            return nodeConfiguration.groupRealizerConfig;
        }
        if (clazz == (GraphNode.nodeLabelConfigClass != null ? GraphNode.nodeLabelConfigClass : (GraphNode.nodeLabelConfigClass = GraphNode.loadClass("app.table.cN")))) {
            return nodeConfiguration.nodeLabelConfig;
        }
        if (clazz == (GraphNode.edgeLabelConfigClass != null ? GraphNode.edgeLabelConfigClass : (GraphNode.edgeLabelConfigClass = GraphNode.loadClass("app.table.cF")))) {
            return nodeConfiguration.edgeLabelConfig;
        }
        if (clazz == (GraphNode.bendRealizerConfigClass != null ? GraphNode.bendRealizerConfigClass : (GraphNode.bendRealizerConfigClass = GraphNode.loadClass("app.table.eR")))) {
            return nodeConfiguration.bendRealizerConfig;
        }
        if (clazz == (GraphNode.decoratorConfigClass != null ? GraphNode.decoratorConfigClass : (GraphNode.decoratorConfigClass = GraphNode.loadClass("a.i.a.A")))) {
            return nodeConfiguration.decoratorConfig;
        }
        if (clazz == (GraphNode.textRealizerConfigClass != null ? GraphNode.textRealizerConfigClass : (GraphNode.textRealizerConfigClass = GraphNode.loadClass("app.table.jz")))) {
            return nodeConfiguration.textRealizerConfig;
        }
        if (clazz == (GraphNode.nodeRealizerClass != null ? GraphNode.nodeRealizerClass : (GraphNode.nodeRealizerClass = GraphNode.loadClass("app.table.a3")))) {
            return nodeConfiguration.nodeRealizer;
        }
        if (clazz == (GraphNode.nodeEventListenerClass != null ? GraphNode.nodeEventListenerClass : (GraphNode.nodeEventListenerClass = GraphNode.loadClass("app.table.jW")))) {
            return nodeConfiguration.nodeEventListener;
        }
        if (clazz == (GraphNode.shadowRealizerConfigClass != null ? GraphNode.shadowRealizerConfigClass : (GraphNode.shadowRealizerConfigClass = GraphNode.loadClass("app.table.c0")))) {
            return nodeConfiguration.shadowRealizerConfig;
        }
        if (clazz == (GraphNode.paintRealizerConfigClass != null ? GraphNode.paintRealizerConfigClass : (GraphNode.paintRealizerConfigClass = GraphNode.loadClass("app.table.aE")))) {
            return nodeConfiguration.paintRealizerConfig;
        }
        // A class that matches none of the known keys falls through to null.
        return null;
    }

    NodeConfiguration getDefaultConfiguration() {
        return this.defaultConfiguration;
    }

    /**
     * Used by applyConfiguration, so an unknown name throws IllegalArgumentException before the
     * node is touched.
     */
    NodeConfiguration getConfiguration(String name) {
        NodeConfiguration nodeConfiguration = (NodeConfiguration)this.configurations.get(name);
        if (nodeConfiguration == null) {
            throw new IllegalArgumentException(new StringBuffer().append("Given configuration for GenericNodeRealizer does not exist: \"").append(name).append("\"").toString());
        }
        return nodeConfiguration;
    }

    public void applyConfiguration(GraphNode graphNode, String name) {
        NodeConfiguration nodeConfiguration = this.getConfiguration(name);
        // Compares by identity, so applying the configuration a node already holds does not
        // refresh it again.
        if (graphNode.configuration != nodeConfiguration) {
            graphNode.configuration = nodeConfiguration;
            ConfigurationRegistry.refreshNode(graphNode);
        }
    }

    public Set getConfigurationNames() {
        return this.configurationNames;
    }

    /**
     * Nodes that hold the removed configuration keep it; only later lookups by this name fail.
     */
    public void removeConfiguration(String name) {
        this.configurations.remove(name);
    }

    /**
     * graphNode.configuration must be set before this is called. When the map had no entry for the
     * node realizer key, the realizer update is skipped, but bounds and layout are still
     * refreshed.
     */
    static void refreshNode(GraphNode graphNode) {
        a3 nodeRealizer = graphNode.configuration.nodeRealizer;
        if (nodeRealizer != null) {
            nodeRealizer.update(graphNode);
        }
        graphNode.refreshBounds();
        graphNode.refreshLayout();
    }

    /**
     * Gives the node its own configuration that is not registered, so it does not appear in
     * getConfigurationNames and cannot be applied to other nodes by name.
     */
    static void setUpNode(GraphNode graphNode, String name, Map map) {
        graphNode.configuration = ConfigurationRegistry.createConfiguration(name, map);
        ConfigurationRegistry.refreshNode(graphNode);
    }

    /**
     * A key that is missing from the map leaves its field null. A value of the wrong type under a
     * key throws ClassCastException at its cast, so the configuration is then not returned.
     */
    private static NodeConfiguration createConfiguration(String name, Map map) {
        NodeConfiguration nodeConfiguration = new NodeConfiguration(name);
        nodeConfiguration.nodeRealizerConfig = (gS)map.get(GraphNode.nodeRealizerConfigClass != null ? GraphNode.nodeRealizerConfigClass : (GraphNode.nodeRealizerConfigClass = GraphNode.loadClass("app.table.gS")));
        nodeConfiguration.edgeRealizerConfig = (v)map.get(GraphNode.edgeRealizerConfigClass != null ? GraphNode.edgeRealizerConfigClass : (GraphNode.edgeRealizerConfigClass = GraphNode.loadClass("app.table.v")));
        nodeConfiguration.labelRealizerConfig = (kW)map.get(GraphNode.labelRealizerConfigClass != null ? GraphNode.labelRealizerConfigClass : (GraphNode.labelRealizerConfigClass = GraphNode.loadClass("app.table.kW")));
        nodeConfiguration.portRealizerConfig = (b5)map.get(GraphNode.portRealizerConfigClass != null ? GraphNode.portRealizerConfigClass : (GraphNode.portRealizerConfigClass = GraphNode.loadClass("app.table.b5")));
        nodeConfiguration.arrowRealizerConfig = (bp)map.get(GraphNode.arrowRealizerConfigClass != null ? GraphNode.arrowRealizerConfigClass : (GraphNode.arrowRealizerConfigClass = GraphNode.loadClass("app.table.bp")));
        nodeConfiguration.shapeRealizerConfig = (i4)map.get(GraphNode.shapeRealizerConfigClass != null ? GraphNode.shapeRealizerConfigClass : (GraphNode.shapeRealizerConfigClass = GraphNode.loadClass("app.table.i4")));
        nodeConfiguration.imageRealizerConfig = (bB)map.get(GraphNode.imageRealizerConfigClass != null ? GraphNode.imageRealizerConfigClass : (GraphNode.imageRealizerConfigClass = GraphNode.loadClass("app.table.bB")));
        nodeConfiguration.groupRealizerConfig = (aS)map.get(GraphNode.groupRealizerConfigClass != null ? GraphNode.groupRealizerConfigClass : (GraphNode.groupRealizerConfigClass = GraphNode.loadClass("app.table.aS")));
        nodeConfiguration.nodeLabelConfig = (cN)map.get(GraphNode.nodeLabelConfigClass != null ? GraphNode.nodeLabelConfigClass : (GraphNode.nodeLabelConfigClass = GraphNode.loadClass("app.table.cN")));
        nodeConfiguration.edgeLabelConfig = (cF)map.get(GraphNode.edgeLabelConfigClass != null ? GraphNode.edgeLabelConfigClass : (GraphNode.edgeLabelConfigClass = GraphNode.loadClass("app.table.cF")));
        nodeConfiguration.bendRealizerConfig = (eR)map.get(GraphNode.bendRealizerConfigClass != null ? GraphNode.bendRealizerConfigClass : (GraphNode.bendRealizerConfigClass = GraphNode.loadClass("app.table.eR")));
        nodeConfiguration.decoratorConfig = (A)map.get(GraphNode.decoratorConfigClass != null ? GraphNode.decoratorConfigClass : (GraphNode.decoratorConfigClass = GraphNode.loadClass("a.i.a.A")));
        nodeConfiguration.textRealizerConfig = (jz)map.get(GraphNode.textRealizerConfigClass != null ? GraphNode.textRealizerConfigClass : (GraphNode.textRealizerConfigClass = GraphNode.loadClass("app.table.jz")));
        nodeConfiguration.nodeRealizer = (a3)map.get(GraphNode.nodeRealizerClass != null ? GraphNode.nodeRealizerClass : (GraphNode.nodeRealizerClass = GraphNode.loadClass("app.table.a3")));
        nodeConfiguration.nodeEventListener = (jW)map.get(GraphNode.nodeEventListenerClass != null ? GraphNode.nodeEventListenerClass : (GraphNode.nodeEventListenerClass = GraphNode.loadClass("app.table.jW")));
        nodeConfiguration.shadowRealizerConfig = (c0)map.get(GraphNode.shadowRealizerConfigClass != null ? GraphNode.shadowRealizerConfigClass : (GraphNode.shadowRealizerConfigClass = GraphNode.loadClass("app.table.c0")));
        nodeConfiguration.paintRealizerConfig = (aE)map.get(GraphNode.paintRealizerConfigClass != null ? GraphNode.paintRealizerConfigClass : (GraphNode.paintRealizerConfigClass = GraphNode.loadClass("app.table.aE")));
        return nodeConfiguration;
    }

    /* synthetic */ ConfigurationRegistry(RegistryAccess access) {
        // Delegates to the private constructor, so this instance also starts with an empty map and
        // the DEFAULT configuration.
        this();
    }

}
