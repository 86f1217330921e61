/*
 * Empty interface; NodeConfiguration keeps one as its arrowRealizerConfig field.
 */
package app.table;

public interface bp {
}
