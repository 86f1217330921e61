/*
 * Takes one result value; the interface declares nothing else.
 */
package app.table;

interface ResultListener {
    void resultAvailable(Object result);
}
