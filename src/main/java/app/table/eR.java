/*
 * Empty interface; NodeConfiguration keeps one as its bendRealizerConfig field.
 */
package app.table;

public interface eR {
}
