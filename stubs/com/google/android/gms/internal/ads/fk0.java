/* Stand-in for play-services-ads' RewardItem wrapper; remoteRewardItem holds the remote item (an eq)
 * or null. */
package com.google.android.gms.internal.ads;

public class fk0 {
    public final Object remoteRewardItem;

    public fk0(Object remoteRewardItem) {
        this.remoteRewardItem = remoteRewardItem;
    }
}
