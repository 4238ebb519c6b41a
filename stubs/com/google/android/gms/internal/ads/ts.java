/* Stand-in for play-services-ads' internal logger (warn: a warning with its throwable). */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private ts() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
