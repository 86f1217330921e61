package app.table;

import a.task.Job;

/**
 * Runs a job for the element that its input provides, keeping the last value that the job reports.
 */
abstract class BaseRealizerTask {
    final Element target;
    Object result;
    private final Job job;
    private final boolean enabled;

    BaseRealizerTask(ElementOwner owner, TaskInput input, TaskOptions options, Job job, boolean enabled) {
        this.target = input.provide();
        this.job = job;
        this.enabled = enabled;
    }

    void run() {
        if (!this.enabled) {
            return;
        }
        this.job.run(event -> {
            this.result = event.getValue();
            onResult(event);
        });
        onFinished();
    }

    protected void onResult(a.task.JobEvent event) {
    }

    protected void onFinished() {
    }
}
