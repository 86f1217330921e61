package app.table;

import a.graph.Graph;

/**
 * A group of elements of a source graph that carries them into child graphs.
 */
abstract class Group {
    final Graph sourceGraph;

    Group(Graph graph) {
        this.sourceGraph = graph;
    }

    public abstract Group createChild(Graph graph);

    public abstract void finishChildren(Graph graph);
}
