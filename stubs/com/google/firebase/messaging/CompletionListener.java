/* Stand-in for Firebase Messaging's completion listeners, chosen by kind (kind 1: the bound
 * request's task completes once the service has handled its intent). */
package com.google.firebase.messaging;

import app.events.IntentTask;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        ((IntentTask) target).completion.trySetResult(null);
    }
}
