/*
 * Empty interface; NodeConfiguration keeps one as its textRealizerConfig field.
 */
package app.table;

public interface jz {
}
