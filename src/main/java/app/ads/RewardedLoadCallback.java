package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Stores the loaded ad in rewardedAd and hooks FullScreenCallback to it.
 */
public final class RewardedLoadCallback extends AdLoadCallback {

    public final AdActivity activity;

    public RewardedLoadCallback(AdActivity adActivity) {
        // This is the activity whose rewardedAd and rewardedReady fields this callback writes.
        this.activity = adActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        // The message goes only to the debug log, and nothing in this callback retries the load.
        Log.d("yameterex", error.getMessage().toString());
        // On failure rewardedAd is cleared and rewardedReady is not touched.
        this.activity.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object ad) {
        // ad must be a RewardedAd, or the cast throws ClassCastException.
        RewardedAd loadedAd = (RewardedAd) ad;
        AdActivity adActivity = this.activity;
        adActivity.rewardedAd = loadedAd;
        adActivity.rewardedReady = true;
        // Attached after storing, so dismissal can clear rewardedAd.
        loadedAd.setFullScreenContentCallback(new FullScreenCallback(adActivity));
    }
}
