/*
 * Empty interface; NodeConfiguration keeps one as its imageRealizerConfig field.
 */
package app.table;

public interface bB {
}
