/*
 * Adds nothing to ElementProvider; BaseRealizerTask takes its target from provide().
 */
package app.table;

interface TaskInput extends ElementProvider {
}
