/* Stand-in for play-services-ads' OnUserEarnedRewardListener; the reward item comes as its
 * implementation fk0 (see com.google.android.gms.internal.ads.fk0). */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.fk0;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(fk0 rewardItem);
}
