package app.table;

/**
 * Handler held by an edge configuration; it configures the edge when the configuration is applied.
 */
public interface ky {
    public void configure(ConfigurableEdge edge);
}
