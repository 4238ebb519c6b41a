/*
 * Serves as a Tasks continuation in one of two roles, chosen by the constructor. Built from a
 * Context and Intent, then(Task) reads an Integer result. On Android O or later, when that result
 * equals 402, it replaces the task with one from binding the intent to the messaging service, and
 * RewardCallback kind 0 maps that task's result. Built from a config cache and container,
 * then(result) stores the container as the cache's current task and passes it on. Both roles share
 * the three final fields and cast them back to their own types inside each method.
 */
package app.events;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * The constructor used decides which interface works. Calling then() on a cache-built instance, or
 * then(result) on an intent-built one, throws ClassCastException.
 */
public final class ContinuationTask implements SuccessContinuation, Continuation {

    /**
     * Holds a Context in the intent role and a ConfigCacheClient in the cache role.
     */
    public final Object source;
    public final Object target;
    /**
     * Passed to bindToMessagingService in the intent role. It is always true in the cache role, so
     * then(result) always takes the storing branch there.
     */
    public final boolean persist;

    public ContinuationTask(Context context, Intent intent, boolean persist) {
        this.source = context;
        this.target = intent;
        this.persist = persist;
    }

    public ContinuationTask(ConfigCacheClient cache, ConfigContainer container) {
        this.source = cache;
        this.persist = true;
        this.target = container;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.source;
        Intent intent = (Intent) this.target;
        // Example: on Android O with a result of 402, the returned task completes with 403 once
        // the bind finishes. With any other result, or before O, the incoming task is returned
        // unchanged. Runnable::run runs the mapping on the completing thread.
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) ? FcmBroadcastProcessor.bindToMessagingService(context, intent, this.persist).continueWith(Runnable::run, new RewardCallback(0)) : task;
    }

    @Override
    public final Task then(Object result) {
        ConfigCacheClient cache = (ConfigCacheClient) this.source;
        boolean persist = this.persist;
        ConfigContainer container = (ConfigContainer) this.target;
        Void unused = (Void) result;
        HashMap instances = ConfigCacheClient.clientInstances;
        if (persist) {
            synchronized (cache) {
                cache.cachedContainerTask = Tasks.forResult(container);
            }
        } else {
            // getClass() here only forces a NullPointerException when cache is null.
            cache.getClass();
        }
        // Returns a fresh completed task holding the same container, not the stored task object.
        return Tasks.forResult(container);
    }
}
