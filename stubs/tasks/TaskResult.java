/* Stand-in for a play-services task outcome (MultiTaskRunnable case 8): a value on success, else the
 * exception it failed with. */
package tasks;

public final class TaskResult {
    public final Object value;
    public final Exception exception;

    public TaskResult(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }
}
