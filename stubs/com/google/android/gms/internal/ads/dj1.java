/* Stand-in for a play-services internal with static helpers: u = UMP's
 * UserMessagingPlatform.loadAndShowConsentFormIfRequired, j = Tasks.forResult. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import privacy.ConsentResultListener;
import tasks.Task;
import tasks.Task2;

public final class dj1 {
    private dj1() {
    }

    public static void u(Activity activity, ConsentResultListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }

    public static <T> Task2<T> j(T value) {
        return Task.forResult(value);
    }
}
