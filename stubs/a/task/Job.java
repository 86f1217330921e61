// Stand-in for the outside task library, which can't be had here: just the members this project calls.
package a.task;

import java.util.function.Consumer;

/** Does its work and reports each value it produces. */
public interface Job {
    void run(Consumer<JobEvent> listener);
}
