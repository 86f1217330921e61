package app.table;

/**
 * A task that does its work in small steps.
 */
interface IncrementalTask {
    /** Does one step; returns true when the task is done. */
    boolean advance();
}
