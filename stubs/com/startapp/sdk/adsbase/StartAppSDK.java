/* Stand-in for StartApp's com.startapp.sdk.adsbase.StartAppSDK: remembers the app id, fetches
 * nothing. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    public static String appId;
    public static boolean returnAds;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
        Log.d("StartAppSDK", "init " + appId);
    }
}
