package consentflow;

import android.util.Log;
import android.widget.FrameLayout;

import app.ads.AdActivity;
import listeners.ConsentGatheringCompleteListener;
import com.google.android.ump.FormError;

/**
 * End of the consent flow started by AdActivity.initBanner: logs any error and starts the ads SDK
 * (and the banner) once ads may be requested.
 */
public final class ConsentCallback implements ConsentGatheringCompleteListener {
    public final AdActivity activity;
    public final FrameLayout container;
    public final String bannerId;
    public final int mask;

    public ConsentCallback(AdActivity activity, FrameLayout container, String bannerId, int mask) {
        this.activity = activity;
        this.container = container;
        this.bannerId = bannerId;
        this.mask = mask;
    }

    @Override
    public void onConsentGatheringComplete(FormError error) {
        // A form error is only logged; ads can still start if consent already allows them.
        if (error != null) {
            Log.w(activity.logTag, error.getErrorCode() + ": " + error.getMessage());
        }
        // Without a manager, or without permission to request ads, neither the SDK nor the banner
        // starts.
        if (activity.consentManager != null && activity.consentManager.canRequestAds()) {
            activity.initMobileAds(container, bannerId);
        }
    }
}
