/*
 * Empty interface; HandlerConfig keeps one as its baHandler field.
 */
package app.table;

public interface ba {
}
