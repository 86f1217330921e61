/*
 * Empty interface; HandlerConfig keeps one as its gyHandler field.
 */
package app.table;

public interface gy {
}
