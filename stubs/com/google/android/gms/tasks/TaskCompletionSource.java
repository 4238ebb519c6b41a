/* Stand-in for play-services-tasks' TaskCompletionSource: the producer side of its task. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T value) {
        task.setResult(value);
    }

    public boolean trySetResult(T value) {
        return task.trySetResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
