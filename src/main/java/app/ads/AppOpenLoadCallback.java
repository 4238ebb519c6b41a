package app.ads;

import admob.LoadCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.wq;

import fullscreen.LoadError;

/**
 * Stores the loaded ad in adConfig and hooks FullScreenCallback to it.
 */
public final class AppOpenLoadCallback extends LoadCallback {

    public final AdActivity activity;

    public AppOpenLoadCallback(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override // admob.LoadCallback
    public final void onLoadFailed(LoadError error) {
        Log.d("yameterex", ((String) error.message).toString());
        // On failure adConfig is cleared and bannerReady is not touched.
        this.activity.adConfig = null;
    }

    @Override // admob.LoadCallback
    public final void onLoadSucceeded(Object obj) {
        // obj must be a wq, or the cast throws ClassCastException.
        wq loadedAd = (wq) obj;
        AdActivity adActivity = this.activity;
        adActivity.adConfig = loadedAd;
        adActivity.bannerReady = true;
        // Attached after storing, so dismissal can clear adConfig.
        loadedAd.c.a = new FullScreenCallback(adActivity);
    }
}
