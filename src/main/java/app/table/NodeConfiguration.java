/*
 * Plain holder whose name is fixed when it is built, while every other field stays mutable and may
 * be null.
 */
package app.table;

import a.i.a.A;

/**
 * A named node configuration; ConfigurationRegistry fills its fields from a map.
 */
final class NodeConfiguration {
    final String name;
    gS nodeRealizerConfig;
    v edgeRealizerConfig;
    kW labelRealizerConfig;
    b5 portRealizerConfig;
    bp arrowRealizerConfig;
    i4 shapeRealizerConfig;
    bB imageRealizerConfig;
    aS groupRealizerConfig;
    cN nodeLabelConfig;
    cF edgeLabelConfig;
    eR bendRealizerConfig;
    A decoratorConfig;
    jz textRealizerConfig;
    /**
     * Filled from the a3 entry of the map; applying the configuration runs its update on the node.
     */
    a3 nodeRealizer;
    /**
     * While this is null, GraphNode.refreshBounds skips its callback.
     */
    jW nodeEventListener;
    c0 shadowRealizerConfig;
    aE paintRealizerConfig;

    NodeConfiguration(String name) {
        this.name = name;
    }
}
