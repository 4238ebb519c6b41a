/* Stand-in for play-services-ads' AppOpenAd. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The library's static load is absent here.
 */
public abstract class AppOpenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public abstract void show(Activity activity);
}
