/* Stand-in for a library's job request (MultiTaskRunnable case 9): the work to run and the executor
 * (a CallbackExecutor) it is handed to. */
package jobs;

public final class JobRequest {
    public final Object executor;
    public final Runnable work;

    public JobRequest(Object executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    public void run() {
        work.run();
    }
}
