/* Stand-in for play-services-ads' InterstitialAd. Nothing is fetched: load answers on the main
 * looper, "loaded" for a non-blank ad unit id, "failed" (code 1) for a blank one. show() has no ad
 * to put on screen: it reports shown, impression and dismissed. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null ad unit id reports a failed load here, where the real load throws
            // NullPointerException at once.
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId) {
                });
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback events = callback;
        if (events != null) {
            events.onAdShowedFullScreenContent();
            events.onAdImpression();
            events.onAdDismissedFullScreenContent();
        }
    }
}
