/* Stand-in for play-services-ads' OnUserEarnedRewardListener under a decompiled name. */
package rewards;

import com.google.android.gms.internal.ads.fk0;

public interface RewardListener {
    void onUserEarnedReward(fk0 rewardItem);
}
