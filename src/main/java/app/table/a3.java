package app.table;

/**
 * Node realizer held by a node configuration; it updates the node when the configuration is applied.
 */
public interface a3 {
    public void update(GraphNode node);
}
