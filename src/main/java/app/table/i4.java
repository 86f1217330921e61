/*
 * Empty interface; NodeConfiguration keeps one as its shapeRealizerConfig field.
 */
package app.table;

public interface i4 {
}
