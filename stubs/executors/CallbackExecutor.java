/* Stand-in for a library's callback executor (MultiTaskRunnable case 9): runs submitted callbacks on
 * the executor it wraps. */
package executors;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final Executor executor;

    public CallbackExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable callback) {
        executor.execute(callback);
    }
}
