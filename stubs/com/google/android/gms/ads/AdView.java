/* Stand-in for play-services-ads' AdView: a real view. Nothing is fetched:
 * a load answers on the main looper, "loaded" (the view shows a grey placeholder of the ad size)
 * for a non-blank ad unit id, "failed" (code 1, invalid request) for a blank one. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null ad unit id reports a failed load here, where the real AdView throws
            // IllegalStateException.
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loaded = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing ad unit id"));
                }
                return;
            }
            loaded = true;
            setBackgroundColor(Color.LTGRAY);
            if (adSize != null && adSize.getHeight() > 0) {
                setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
        loaded = false;
    }
}
