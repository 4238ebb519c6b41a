/*
 * Listener the Mobile Ads SDK calls once its start-up completes; it only writes a debug log line
 * under the "AdMob" tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mobile Ads SDK start finished; only logged.
 */
public final class InitCallback implements OnInitializationCompleteListener {

    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The same message is logged whatever the status reports.
        Log.d("AdMob", "Mobile Ads initialized");
    }
}
