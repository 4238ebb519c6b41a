/* Stand-in for play-services-ads' RewardedAd: holds its full-screen content callback. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Unlike the library's RewardedAd, this has no static load.
 */
public abstract class RewardedAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
