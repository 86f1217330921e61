package app.table;

import a.graph.Node;

/**
 * A step from one node to a neighbour; it records itself as a result when the neighbour is the goal.
 */
final class PairStep implements IncrementalTask {
    private final CompoundOwner owner;
    final Node from;
    final Node to;

    PairStep(CompoundOwner owner, Node from, Node to) {
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    public boolean advance() {
        if (this.to == this.owner.goal) {
            this.owner.results.add(this);
        }
        return true;
    }
}
