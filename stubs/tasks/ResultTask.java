/* Stand-in for a play-services task that delivers its result to listeners on a
 * posted runnable (MultiTaskRunnable case 8): success goes to the result listeners, failure to the failure
 * listeners. */
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class ResultTask {
    /** Receives the exception of a failed task (null when none was given). */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    public TaskResult result;
    public final List<ResultListener> listeners = new ArrayList<>();
    public final List<FailureListener> failureListeners = new ArrayList<>();

    /**
     * Unlike a play-services Task, this never calls a listener added after completion.
     */
    public synchronized void addListener(ResultListener listener) {
        listeners.add(listener);
    }

    public synchronized void addFailureListener(FailureListener listener) {
        failureListeners.add(listener);
    }

    public void notifyFailure(Exception exception) {
        List<FailureListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(failureListeners);
        }
        for (FailureListener listener : copy) {
            listener.onFailure(exception);
        }
    }
}
