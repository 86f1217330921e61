package app.table;

import java.util.HashMap;
import java.util.Map;

import a.graph.Edge;
import a.graph.Graph;
import a.graph.Node;
import a.util.Mapping;

/**
 * Keeps, per target graph, the Mapping of originals to their copies there and the copy policy
 * (null: everything is copied).
 */
class GraphController {
    private final Map mappings = new HashMap();
    private final Map policies = new HashMap();

    void setCopyPolicy(Graph target, CopyPolicy copyPolicy) {
        this.policies.put(target, copyPolicy);
    }

    static Mapping mappingFor(GraphController controller, Graph target) {
        Mapping mapping = (Mapping)controller.mappings.get(target);
        if (mapping == null) {
            mapping = new Mapping();
            controller.mappings.put(target, mapping);
        }
        return mapping;
    }

    static CopyPolicy copyPolicyFor(GraphController controller, Graph target) {
        return (CopyPolicy)controller.policies.get(target);
    }

    /**
     * The copy recorded for the edge in the target graph, removed or not, or null.
     */
    static Edge copiedEdgeOf(GraphController controller, Graph source, Edge original, Graph target) {
        return (Edge)mappingFor(controller, target).copyOf(original);
    }

    /**
     * The recorded copy only while it is in the target graph.
     */
    static Edge mappedEdgeOf(GraphController controller, Graph source, Edge original, Graph target) {
        Edge copy = copiedEdgeOf(controller, source, original, target);
        return copy != null && copy.getGraph() == target ? copy : null;
    }

    /**
     * The node's copy in the target graph; made there when it has none and the policy accepts the
     * node, else null.
     */
    static Node createNode(GraphController controller, Graph source, Node node, Graph target) {
        Mapping mapping = mappingFor(controller, target);
        Node copy = (Node)mapping.copyOf(node);
        if (copy == null) {
            CopyPolicy copyPolicy = copyPolicyFor(controller, target);
            if (copyPolicy == null || copyPolicy.acceptsNode(node)) {
                copy = mapping.copyNode(target, node);
            }
        }
        return copy;
    }
}
