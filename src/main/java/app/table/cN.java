/*
 * Empty interface; NodeConfiguration keeps one as its nodeLabelConfig field.
 */
package app.table;

public interface cN {
}
