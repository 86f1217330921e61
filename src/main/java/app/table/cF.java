/*
 * Empty interface; NodeConfiguration keeps one as its edgeLabelConfig field.
 */
package app.table;

public interface cF {
}
