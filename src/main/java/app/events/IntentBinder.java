/*
 * A Binder handed to bound clients of the messaging service. dispatchIntent runs one IntentTask's
 * intent on the service's executor and reports back once handling finishes.
 */
package app.events;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.CompletionListener;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.HandleIntentRunnable;
import com.google.firebase.messaging.ServiceHolder;

public final class IntentBinder extends Binder {
    public final ServiceHolder holder;

    public IntentBinder(ServiceHolder holder) {
        this.holder = holder;
    }

    public final void dispatchIntent(IntentTask task) {
        // Only callers with this app's own UID may dispatch. Any other caller gets a
        // SecurityException before anything runs.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }

        Intent intent = task.intent;
        EnhancedIntentService service = (EnhancedIntentService) this.holder.service;
        TaskCompletionSource completion = new TaskCompletionSource();
        // The runnable receives the completion source, so the source's task finishes only after
        // the service has handled the intent.
        HandleIntentRunnable runnable = new HandleIntentRunnable(service, intent, completion, 3);
        service.executor.execute(runnable);
        // Completes the bound request once the service has handled the intent.
        Executor callbackExecutor = Runnable::run;
        CompletionListener listener = new CompletionListener(1, task);
        // Runnable::run makes the listener run on whichever thread completes the source, with no
        // extra thread hop.
        completion.getTask().addOnCompleteListener(callbackExecutor, listener);
    }
}
