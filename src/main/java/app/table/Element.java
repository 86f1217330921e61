package app.table;

/**
 * The element a task works for; it is finished when the task ends.
 */
public interface Element {
    void finish();
}
