package app.table;

import a.graph.Graph;
import a.graph.Node;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches a graph depth first for a goal node, advancing the task on top of its stack one step at a time.
 */
class CompoundOwner {
    final Graph graph;
    final Node goal;
    final List results = new ArrayList();
    final List tasks = new ArrayList();
    final Set visited = new HashSet();

    CompoundOwner(Graph graph, Node goal) {
        this.graph = graph;
        this.goal = goal;
    }

    /**
     * Returns whether the goal was reached from the start node.
     */
    boolean run(Node start) {
        this.tasks.add(new NodeStep(this, start));
        while (this.results.isEmpty() && !this.tasks.isEmpty()) {
            IncrementalTask top = (IncrementalTask) this.tasks.get(this.tasks.size() - 1);
            if (top.advance()) {
                this.tasks.remove(top);
            }
        }
        return !this.results.isEmpty();
    }
}
