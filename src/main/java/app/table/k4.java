/*
 * Empty interface; HandlerConfig keeps one as its k4Handler field.
 */
package app.table;

public interface k4 {
}
