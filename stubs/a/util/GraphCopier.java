// Stand-in for the outside graph library's utilities, which can't be had here: just the members this project calls.
package a.util;

import java.util.HashMap;
import java.util.Map;

import a.graph.Edge;
import a.graph.EdgeCursor;
import a.graph.Graph;
import a.graph.Node;
import a.graph.NodeCursor;

/** Copies the nodes and edges that getNodesToCopy and getEdgesToCopy give through a CopyFactory. */
public class GraphCopier {
    private final CopyFactory factory;
    private Map nodeMap = new HashMap();
    private Map edgeMap = new HashMap();

    public GraphCopier(CopyFactory factory) {
        this.factory = factory;
    }

    public CopyFactory getCopyFactory() {
        return factory;
    }

    protected NodeCursor getNodesToCopy(Graph graph) {
        return graph.nodes();
    }

    protected EdgeCursor getEdgesToCopy(Graph graph) {
        return graph.edges();
    }

    /** An edge is copied only when both of its ends were copied. */
    public void copy(Graph source, Graph target) {
        beginCopy(factory, source, target);
        for (NodeCursor nodes = getNodesToCopy(source); nodes.ok(); nodes.next()) {
            Node copy = copyNode(factory, target, nodes.node());
            if (copy != null) {
                nodeMap.put(nodes.node(), copy);
            }
        }
        for (EdgeCursor edges = getEdgesToCopy(source); edges.ok(); edges.next()) {
            Edge edge = edges.edge();
            Node sourceCopy = (Node) nodeMap.get(edge.source());
            Node targetCopy = (Node) nodeMap.get(edge.target());
            if (sourceCopy != null && targetCopy != null) {
                Edge copy = copyEdge(factory, target, sourceCopy, targetCopy, edge);
                if (copy != null) {
                    edgeMap.put(edge, copy);
                }
            }
        }
        endCopy(factory, source, target, nodeMap, edgeMap);
    }

    protected void beginCopy(CopyFactory factory, Graph source, Graph target) {
        nodeMap = new HashMap();
        edgeMap = new HashMap();
    }

    protected Map getNodeMap() {
        return nodeMap;
    }

    protected Map getEdgeMap() {
        return edgeMap;
    }

    protected Node copyNode(CopyFactory factory, Graph target, Node original) {
        return factory.copyNode(target, original);
    }

    protected Edge copyEdge(CopyFactory factory, Graph target, Node source, Node targetNode, Edge original) {
        return factory.copyEdge(target, source, targetNode, original);
    }

    protected void endCopy(CopyFactory factory, Graph source, Graph target, Map nodeMap, Map edgeMap) {
    }
}
