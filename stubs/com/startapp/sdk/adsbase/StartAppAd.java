/* Stand-in for StartApp's com.startapp.sdk.adsbase.StartAppAd: with no network there is no ad to
 * show, so showAd only counts the request and reports false. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static int showRequests;

    public static boolean showAd(Context context) {
        showRequests++;
        Log.d("StartAppAd", "showAd: no ad available");
        return false;
    }
}
