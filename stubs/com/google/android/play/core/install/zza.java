/* Stand-in for Play Core's InstallState implementation: a is the install status (11 =
 * DOWNLOADED). */
package com.google.android.play.core.install;

public class zza {
    public final int a;

    public zza(int a) {
        this.a = a;
    }
}
