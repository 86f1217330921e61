/*
 * Empty interface; NodeConfiguration keeps one as its portRealizerConfig field.
 */
package app.table;

public interface b5 {
}
