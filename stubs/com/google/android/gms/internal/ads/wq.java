/* Stand-in for play-services-ads' app-open ad implementation: c.a is its full-screen content
 * callback. */
package com.google.android.gms.internal.ads;

import fullscreen.FullScreenEvents;

public class wq {
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public FullScreenEvents a;
    }
}
