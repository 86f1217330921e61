/*
 * Callback interface whose single method receives a NodeEvent when invoked.
 */
package app.table;

public interface jW {
    public void onEvent(NodeEvent event);
}
