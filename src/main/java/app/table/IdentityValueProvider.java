/*
 * Value provider whose get returns its argument itself, unchanged, for any input.
 */
package app.table;

class IdentityValueProvider extends a.util.ValueProviderAdapter {
   private final ProviderHost owner;

   IdentityValueProvider(ProviderHost owner) {
      this.owner = owner;
   }

   public Object get(Object value) {
      return value;
   }
}
