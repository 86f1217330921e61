/*
 * Empty interface; HandlerConfig keeps one as its gDHandler field.
 */
package app.table;

public interface gD {
}
