/*
 * Empty interface; HandlerConfig keeps one as its fkHandler field.
 */
package app.table;

public interface fk {
}
