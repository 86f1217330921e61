/*
 * Forwards each job result to the owner's applyResult for the target. When the task finishes, it
 * runs the base finish handling, finishes the target, notifies the result listener, and then runs
 * the done callback.
 */
package app.table;

import a.task.Job;
import a.task.JobEvent;

class ListenerNotifyingTask extends BaseRealizerTask {
    private final ResultListener listener;
    private final Runnable doneListener;
    private final ElementOwner owner;

    ListenerNotifyingTask(ElementOwner elementOwner, TaskInput taskInput, TaskOptions taskOptions, Job job, boolean enabled, ResultListener resultListener, Runnable doneListener) {
        super(elementOwner, taskInput, taskOptions, job, enabled);
        this.owner = elementOwner;
        this.listener = resultListener;
        this.doneListener = doneListener;
    }

    protected void onResult(JobEvent jobEvent) {
        this.owner.applyResult(this.target, jobEvent.getValue());
    }

    protected void onFinished() {
        super.onFinished();
        this.target.finish();
        // The listener is skipped when no result was set, whereas the done callback runs whenever
        // one was given.
        if (this.result != null && this.listener != null) {
            this.listener.resultAvailable(this.result);
        }
        if (this.doneListener != null) {
            this.doneListener.run();
        }
    }
}
