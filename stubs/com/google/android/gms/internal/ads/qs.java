/* Stand-in for a play-services-ads internal holder of shared helpers; b is the size helper. */
package com.google.android.gms.internal.ads;

public final class qs {
    public static final iw0 b = new iw0();

    private qs() {
    }
}
