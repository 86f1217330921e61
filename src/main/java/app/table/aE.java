/*
 * Empty interface; NodeConfiguration keeps one as its paintRealizerConfig field.
 */
package app.table;

public interface aE {
}
