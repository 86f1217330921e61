/*
 * Empty interface; HandlerConfig keeps one as its aGHandler field.
 */
package app.table;

public interface aG {
}
