/*
 * Answers boolean queries about edges by passing each edge to the owning tester. Any value that is
 * not an edge, including null, gives false.
 */
package app.table;

class EdgeBoolAdapter extends a.util.ValueProviderAdapter {
   private final EdgeTester owner;

   EdgeBoolAdapter(EdgeTester owner) {
      this.owner = owner;
   }

   public boolean getBool(Object value) {
      if (value instanceof a.graph.Edge) {
         a.graph.Edge edge = (a.graph.Edge)value;
         return this.owner.test(edge);
      } else {
         return false;
      }
   }
}
