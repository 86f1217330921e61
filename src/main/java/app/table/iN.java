/*
 * Empty interface; HandlerConfig keeps one as its iNHandler field.
 */
package app.table;

public interface iN {
}
