/*
 * Empty interface; HandlerConfig keeps one as its dgHandler field.
 */
package app.table;

public interface dg {
}
