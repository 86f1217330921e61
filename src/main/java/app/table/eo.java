/*
 * Empty interface; HandlerConfig keeps one as its eoHandler field.
 */
package app.table;

public interface eo {
}
