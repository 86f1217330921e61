/*
 * Empty interface; NodeConfiguration keeps one as its labelRealizerConfig field.
 */
package app.table;

public interface kW {
}
