/*
 * Pairs an intent with its own completion source, created fresh for each instance so that each
 * dispatch completes independently.
 */
package app.events;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
    public final Intent intent;
    public final TaskCompletionSource completion;

    public IntentTask(Intent intent) {
        this.completion = new TaskCompletionSource();
        this.intent = intent;
    }
}
