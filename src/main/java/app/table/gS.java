/*
 * Empty interface; NodeConfiguration keeps one as its nodeRealizerConfig field.
 */
package app.table;

public interface gS {
}
