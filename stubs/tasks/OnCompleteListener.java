/* Stand-in for play-services-tasks' OnCompleteListener. */
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
