/* Stand-in for Firebase Messaging's EnhancedIntentService runnable (one runnable for several
 * kinds; kind 3): handle the intent, then complete its task. */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class HandleIntentRunnable implements Runnable {
    public final EnhancedIntentService service;
    public final Intent intent;
    public final TaskCompletionSource completion;
    public final int kind;

    public HandleIntentRunnable(EnhancedIntentService service, Intent intent, TaskCompletionSource completion, int kind) {
        this.service = service;
        this.intent = intent;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.handleIntent(intent);
        } finally {
            completion.trySetResult(null);
        }
    }
}
