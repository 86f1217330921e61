/*
 * Walks the neighbors of one start node step by step, pushing a NodeStep and a PairStep onto the
 * owner's shared task list for each neighbor. The PairStep is run at once; if it completes, it is
 * removed and the NodeStep is tried as well. Walking stops early once the owner has any results.
 */
package app.table;

import a.graph.Node;
import a.graph.NodeCursor;

final class EdgeIterationTask
implements IncrementalTask {
    private final Node startNode;
    private final NodeCursor neighborCursor;
    private final CompoundOwner owner;

    EdgeIterationTask(CompoundOwner compoundOwner, Node node) {
        this.owner = compoundOwner;
        this.startNode = node;
        this.neighborCursor = compoundOwner.graph.neighbors(node);
        this.neighborCursor.toFirst();
    }

    @Override
    public boolean advance() {
        boolean breakLoops = NodeEvent.breakLoops;
        boolean pushed = false;
        while (this.neighborCursor.ok() && this.owner.results.isEmpty()) {
            Node neighbor = this.neighborCursor.node();
            NodeStep nodeStep = new NodeStep(this.owner, neighbor);
            this.owner.tasks.add(nodeStep);
            pushed = true;
            PairStep pairStep = new PairStep(this.owner, this.startNode, neighbor);
            int index = this.owner.tasks.size();
            this.owner.tasks.add(pairStep);
            // steps that complete at once are taken off the task list again
            if (pairStep.advance()) {
                this.owner.tasks.remove(index);
                if (this.owner.results.isEmpty() && nodeStep.advance()) {
                    this.owner.tasks.remove(this.owner.tasks.size() - 1);
                    pushed = false;
                }
            }
            this.neighborCursor.next();
            if (breakLoops) break;
        }
        // Done only when every neighbor has been visited and the last neighbor's NodeStep did not
        // stay on the list.
        return !this.neighborCursor.ok() && !pushed;
    }
}
