/*
 * Empty interface; NodeConfiguration keeps one as its groupRealizerConfig field.
 */
package app.table;

public interface aS {
}
