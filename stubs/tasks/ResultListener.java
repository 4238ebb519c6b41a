/* Stand-in for a play-services success listener (MultiTaskRunnable case 8). */
package tasks;

public interface ResultListener {
    void onResult(Object value);
}
