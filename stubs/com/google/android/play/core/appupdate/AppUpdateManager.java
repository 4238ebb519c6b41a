/* Stand-in for Play Core's AppUpdateManager: no store to talk to; completeUpdate() counts the
 * request and completes at once. */
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManager {
    public int completeUpdateCalls;

    public Task<Void> completeUpdate() {
        completeUpdateCalls++;
        return Tasks.forResult(null);
    }
}
