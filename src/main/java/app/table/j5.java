/*
 * Empty interface; registerConfig refuses a handler map with no j5 entry.
 */
package app.table;

public interface j5 {
}
