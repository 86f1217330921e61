/*
 * Checks the order of ListenerNotifyingTask's reports: each job value goes to the owner, then the
 * target finishes, then the last value and an end signal are reported, and a disabled task reports
 * nothing.
 */
package app.table;

import static org.junit.Assert.*;

import a.task.Job;
import a.task.JobEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ListenerNotifyingTaskTest {
    private final List<String> log = new ArrayList<>();
    private final Element target = () -> log.add("finish");

    /**
     * Every callback appends to the same log, so one list comparison checks both the calls and
     * their order.
     */
    private ListenerNotifyingTask task(Job job, boolean enabled) {
        return new ListenerNotifyingTask((element, value) -> log.add("apply " + value), () -> target, null, job,
                enabled, value -> log.add("result " + value), () -> log.add("done"));
    }

    @Test
    public void handsOnEachResultThenReportsTheEnd() {
        task(listener -> {
            listener.accept(new JobEvent("one"));
            listener.accept(new JobEvent("two"));
        }, true).run();
        assertEquals(List.of("apply one", "apply two", "finish", "result two", "done"), log);
    }

    @Test
    public void noResultOrNotEnabled() {
        task(listener -> { }, true).run();
        assertEquals(List.of("finish", "done"), log);
        log.clear();
        // A disabled task logs nothing, even with a job that would report a value.
        task(listener -> listener.accept(new JobEvent("one")), false).run();
        assertEquals(List.of(), log);
    }
}
