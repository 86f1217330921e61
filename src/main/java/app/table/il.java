/*
 * Empty interface; HandlerConfig keeps one as its ilHandler field.
 */
package app.table;

public interface il {
}
