// Stand-in for the outside task library, which can't be had here: just the members this project calls.
package a.task;

public class JobEvent {
    private final Object value;

    public JobEvent(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
