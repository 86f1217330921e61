/*
 * Empty interface; HandlerConfig keeps one as its hHandler field.
 */
package app.table;

public interface h {
}
