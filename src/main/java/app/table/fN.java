/*
 * Empty interface; registerConfig refuses a handler map with no fN entry.
 */
package app.table;

public interface fN {
}
