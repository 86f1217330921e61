/*
 * Declares one method through which callers obtain an Element instance.
 */
package app.table;

public interface ElementProvider {
    public Element provide();
}
