package app.table;

/**
 * The filter that a GraphController applies to copies into one target graph.
 */
interface CopyPolicy extends ElementFilter {
}
