// Stand-in for the outside graph library's utilities, which can't be had here: just the members this project calls.
package a.util;

public interface SizeCommand {
}
