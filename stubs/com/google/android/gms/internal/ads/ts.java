/* Stand-in for play-services-ads' internal logger (h = warning with throwable). */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private ts() {
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
