/* Stand-in for play-services-basement's PlatformVersion (not served here): isAtLeastO is true from
 * Android 8.0 (API 26) on. */
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
