package app.flow;

/**
 * An unchecked exception passed through the flow checks unchanged.
 */
public class FlowException extends RuntimeException {
}
