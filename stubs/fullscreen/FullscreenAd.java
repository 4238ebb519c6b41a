/* Stand-in for play-services-ads' rewarded/interstitial ad under a decompiled name. Nothing is
 * fetched: load answers on the main looper, "loaded" for a non-blank ad unit id, "failed" (code 1)
 * for a blank one. show() has no ad to put on screen: it reports shown, impression and dismissed. */
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.LoadCallback;
import admob.LoadedAd;
import adsdk.AdRequestFactory;

public abstract class FullscreenAd {
    public final String adUnitId;
    public FullScreenEvents callback;

    protected FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestFactory request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onLoadFailed(new LoadError(1, "Invalid request: missing ad unit id"));
            } else {
                callback.onLoadSucceeded(new LoadedAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenEvents callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenEvents events = callback;
        if (events != null) {
            events.onShown();
            events.onImpression();
            events.onDismissed();
        }
    }
}
