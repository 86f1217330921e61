/*
 * Empty interface; HandlerConfig keeps one as its diHandler field.
 */
package app.table;

public interface di {
}
