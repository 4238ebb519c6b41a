/* Stand-in for play-services-tasks' SuccessContinuation (then). */
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
