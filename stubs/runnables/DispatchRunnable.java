/* Stand-in for the androidx.core ActivityRecreator lambdas posted by MultiTaskRunnable case 4:
 * kind 2 (callbacks, token) marks the token being recreated; kind 3 (application, callbacks)
 * unregisters the callbacks once the recreate is done. */
package runnables;

import android.app.Application;

import compat.RecreateCallbacks;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
