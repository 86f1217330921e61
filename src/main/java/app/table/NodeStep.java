package app.table;

import a.graph.Node;

/**
 * Visits a node once: the first step pushes the iteration over its neighbours, the next one is done.
 */
final class NodeStep implements IncrementalTask {
    private final CompoundOwner owner;
    private final Node node;
    private boolean started;

    NodeStep(CompoundOwner owner, Node node) {
        this.owner = owner;
        this.node = node;
    }

    public boolean advance() {
        if (this.started || !this.owner.visited.add(this.node)) {
            return true;
        }
        this.started = true;
        this.owner.tasks.add(new EdgeIterationTask(this.owner, this.node));
        return false;
    }
}
