/* Stand-in for play-services-tasks' SuccessContinuation (onSuccess). */
package tasks;

public interface SuccessContinuation<T, R> {
    Task2<R> onSuccess(T result) throws Exception;
}
