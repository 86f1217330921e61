/*
 * Empty interface; HandlerConfig keeps one as its d9Handler field.
 */
package app.table;

public interface d9 {
}
