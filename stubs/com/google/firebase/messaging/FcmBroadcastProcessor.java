/* Stand-in for Firebase Messaging's FcmBroadcastProcessor (bindToMessagingService): hands the
 * intent to the messaging service with startService; the task answers -1 when started, 402 when
 * the service could not be started. */
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static Task<Integer> bindToMessagingService(Context context, Intent intent, boolean persist) {
        try {
            // Starts the service; Firebase binds instead. Persist is ignored.
            ComponentName started = context.startService(intent);
            return Tasks.forResult(started != null ? -1 : 402);
        } catch (IllegalStateException | SecurityException e) {
            return Tasks.forResult(402);
        }
    }
}
