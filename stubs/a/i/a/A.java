// Stand-in for an outside interface that can't be had here; nothing calls members on it.
package a.i.a;

public interface A {
}
