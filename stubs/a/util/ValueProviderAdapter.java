// Stand-in for the outside graph library's utilities, which can't be had here: just the members this project calls.
package a.util;

/** Each lookup is unsupported unless a subclass provides it. */
public class ValueProviderAdapter {
    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }

    public boolean getBool(Object key) {
        throw new UnsupportedOperationException();
    }
}
