/* Stand-in for play-services-tasks' Continuation (then). */
package tasks;

public interface ResultContinuation<T, R> {
    R then(Task<T> task) throws Exception;
}
