/* Stand-in for Play Core's AppUpdateManager: no store to talk to; completeUpdate() counts the
 * request and completes at once. */
package com.google.android.play.core.appupdate;

import tasks.Task;
import tasks.Task2;

public class AppUpdateManager {
    public int completeUpdateCalls;

    public Task2<Void> completeUpdate() {
        completeUpdateCalls++;
        return Task.forResult(null);
    }
}
