/*
 * Receives a result value to apply to a given element.
 */
package app.table;

interface ElementOwner {
    void applyResult(Element element, Object result);
}
