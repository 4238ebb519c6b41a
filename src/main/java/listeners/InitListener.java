package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdActivity;
import app.ads.ConsentInfoListener;

/**
 * Consent info update succeeded: loads and shows the consent form if it is required; the form's
 * outcome goes to the gathering listener.
 */
public final class InitListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdActivity activity;
    /**
     * kind is kept but not read here.
     */
    public final int kind;
    public final ConsentGatheringCompleteListener listener;

    public InitListener(AdActivity activity, int kind, ConsentGatheringCompleteListener listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The form is loaded and shown on activity only when consent status requires it;
        // ConsentInfoListener kind 2 takes the outcome.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentInfoListener(2, listener));
    }
}
