/* Stand-in for a play-services-ads internal (the display-size helper that AdSize reads). */
package com.google.android.gms.internal.ads;

public class iw0 {
}
