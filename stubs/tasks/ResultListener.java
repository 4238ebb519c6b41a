/* Stand-in for an obfuscated play-services success listener (MultiTaskRunnable case 8). */
package tasks;

public interface ResultListener {
    void onResult(Object value);
}
