/*
 * Empty interface; NodeConfiguration keeps one as its edgeRealizerConfig field.
 */
package app.table;

public interface v {
}
