/*
 * Empty interface; NodeConfiguration keeps one as its shadowRealizerConfig field.
 */
package app.table;

public interface c0 {
}
