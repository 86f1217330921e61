/*
 * Copies the nodes and edges of a source graph that pass a filter into a target graph. The
 * overridden getNodesToCopy and getEdgesToCopy collect the accepted elements into fresh lists. The
 * three package-level copy methods all lead into copyInto, which copies nodes first and then
 * edges. It records each original-to-copy pair in the base class maps and hands those maps to
 * endCopy. Edge endpoints come from this run's node map, and the controller is asked only for
 * endpoints that were not copied here.
 */
package app.table;

import java.util.Map;

// Graph copier that only copies the nodes and edges accepted by the filter (all of them when there is no filter).
final class FilteredGraphCopier extends a.util.GraphCopier {
   private final ElementFilter filter;
   private final GraphController controller;

   FilteredGraphCopier(GraphController controller, a.util.CopyFactory factory, ElementFilter filter) {
      super(factory);
      this.controller = controller;
      this.filter = filter;
   }

   protected a.graph.NodeCursor getNodesToCopy(a.graph.Graph graph) {
      // The abort flag is read once before the loop, so a change made while iterating is not seen.
      // If the flag is set, the graph's own unfiltered cursor is returned at its first position.
      boolean abort = NodeEvent.abortFlag;
      a.graph.NodeList accepted = new a.graph.NodeList();

      for(a.graph.NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
         if (abort) {
            return cursor;
         }

         a.graph.Node node = cursor.node();
         if (this.filter == null || this.filter.acceptsNode(node)) {
            accepted.add(node);
         }
      }

      return accepted.nodes();
   }

   protected a.graph.EdgeCursor getEdgesToCopy(a.graph.Graph graph) {
      // Reads the abort flag once, as for nodes. When it is set, the graph's edge cursor is
      // returned instead of the filtered list.
      boolean abort = NodeEvent.abortFlag;
      a.graph.EdgeList accepted = new a.graph.EdgeList();

      for(a.graph.EdgeCursor cursor = graph.edges(); cursor.ok(); cursor.next()) {
         if (abort) {
            return cursor;
         }

         a.graph.Edge edge = cursor.edge();
         if (this.filter == null || this.filter.acceptsEdge(edge)) {
            accepted.add(edge);
         }
      }

      return accepted.edges();
   }

   void copyNodes(a.graph.Graph source, a.graph.NodeCursor nodes, a.graph.Graph target, a.graph.NodeList copiedNodes) {
      // Passing null for the edge cursor and the edge list makes copyInto skip its whole edge
      // phase.
      this.copyInto(this.getCopyFactory(), source, nodes, null, target, copiedNodes, null);
   }

   void copyEdges(a.graph.Graph source, a.graph.EdgeCursor edges, a.graph.Graph target, a.graph.EdgeList copiedEdges) {
      this.copyInto(this.getCopyFactory(), source, null, edges, target, null, copiedEdges);
   }

   void copyNodesAndEdges(a.graph.Graph source, a.graph.NodeCursor nodes, a.graph.EdgeCursor edges, a.graph.Graph target, a.graph.NodeList copiedNodes, a.graph.EdgeList copiedEdges) {
      this.copyInto(this.getCopyFactory(), source, nodes, edges, target, copiedNodes, copiedEdges);
   }

   /**
    * Either cursor may be null to skip that phase, and either output list may be null to skip
    * collecting copies. The filter is applied here again, so cursors that getNodesToCopy or
    * getEdgesToCopy did not produce are filtered as well.
    */
   private void copyInto(a.util.CopyFactory factory, a.graph.Graph source, a.graph.NodeCursor nodes, a.graph.EdgeCursor edges, a.graph.Graph target, a.graph.NodeList copiedNodes, a.graph.EdgeList copiedEdges) {
      boolean abort = NodeEvent.abortFlag;
      this.beginCopy(factory, source, target);
      Map nodeMap = this.getNodeMap();
      if (nodes != null) {
         for(; nodes.ok(); nodes.next()) {
            a.graph.Node node = nodes.node();
            if (abort) {
               break;
            }

            // A node enters nodeMap only when copyNode returns a non-null copy. A rejected or
            // failed node is therefore absent, and its edges must be resolved through the
            // controller.
            if (this.filter == null || this.filter.acceptsNode(node)) {
               a.graph.Node copy = this.copyNode(factory, target, node);
               if (copy != null) {
                  nodeMap.put(node, copy);
                  if (copiedNodes != null) {
                     copiedNodes.add(copy);
                  }
               }
            }
         }
      }

      Map edgeMap = this.getEdgeMap();
      if (edges != null) {
         // Nodes are handled before edges so that endpoints copied in this run are already in
         // nodeMap. For an edge A to B where the filter accepts A but not B, A's copy comes from
         // the map and B is looked up through the controller. If that lookup returns null, the
         // edge is not copied.
         while(edges.ok()) {
            a.graph.Edge edge = edges.edge();
            if (abort) {
               break;
            }

            if (this.filter == null || this.filter.acceptsEdge(edge)) {
               a.graph.Node sourceNode = edge.source();
               a.graph.Node targetNode = edge.target();
               a.graph.Node sourceCopy = this.resolveNode(source, sourceNode, target, nodeMap);
               a.graph.Node targetCopy = this.resolveNode(source, targetNode, target, nodeMap);
               if (sourceCopy != null && targetCopy != null) {
                  a.graph.Edge copy = this.copyEdge(factory, target, sourceCopy, targetCopy, edge);
                  if (copy != null) {
                     edgeMap.put(edge, copy);
                     if (copiedEdges != null) {
                        copiedEdges.add(copy);
                     }
                  }
               }
            }

            // The cursor advances at the end of the body, including after a rejected or
            // unresolvable edge. It does not advance when the abort check breaks out.
            edges.next();
         }
      }

      this.endCopy(factory, source, target, nodeMap, edgeMap);
   }

   // Uses the copy made in this run if there is one, otherwise asks the controller for the node in the target graph.
   private a.graph.Node resolveNode(a.graph.Graph source, a.graph.Node node, a.graph.Graph target, Map nodeMap) {
      a.graph.Node copy = (a.graph.Node)nodeMap.get(node);
      return copy != null ? copy : GraphController.createNode(this.controller, source, node, target);
   }
}
