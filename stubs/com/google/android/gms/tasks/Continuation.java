/* Stand-in for play-services-tasks' Continuation (then). */
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
