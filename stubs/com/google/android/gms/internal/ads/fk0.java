/* Stand-in for play-services-ads' RewardItem wrapper; b holds the remote item (an eq) or null. */
package com.google.android.gms.internal.ads;

public class fk0 {
    public final Object b;

    public fk0(Object b) {
        this.b = b;
    }
}
