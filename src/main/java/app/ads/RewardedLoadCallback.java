package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Stores the loaded ad in adConfig and hooks FullScreenCallback to it.
 */
public final class RewardedLoadCallback extends AdLoadCallback {

    public final AdActivity activity;

    public RewardedLoadCallback(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("yameterex", error.getMessage().toString());
        // On failure adConfig is cleared and bannerReady is not touched.
        this.activity.adConfig = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        // obj must be a RewardedAd, or the cast throws ClassCastException.
        RewardedAd loadedAd = (RewardedAd) obj;
        AdActivity adActivity = this.activity;
        adActivity.adConfig = loadedAd;
        adActivity.bannerReady = true;
        // Attached after storing, so dismissal can clear adConfig.
        loadedAd.setFullScreenContentCallback(new FullScreenCallback(adActivity));
    }
}
