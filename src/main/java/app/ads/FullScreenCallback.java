package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles events for the full-screen ad held in rewardedAd. Clicks, impressions and shows are only
 * logged.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final AdActivity activity;

    public FullScreenCallback(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        Log.d("yametere", "Ad was clicked.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("yametere", "Ad dismissed fullscreen content.");
        // Clearing rewardedAd drops the reference to the finished ad. Show failure does the same
        // below.
        this.activity.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("yametere", "Ad failed to show fullscreen content.");
        // A failed show releases the ad just as dismissal does.
        this.activity.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Log.d("yametere", "Ad recorded an impression.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("yametere", "Ad showed fullscreen content.");
    }
}
