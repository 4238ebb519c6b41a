package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's consent manager over UMP, one per process (AdActivity creates it lazily): holds the
 * UMP ConsentInformation and answers whether ads may be requested.
 */
public final class ConsentManager {
    /**
     * volatile so that a manager created under lock is seen fully built by other threads.
     */
    public static volatile ConsentManager instance;
    public static final Object lock = new Object();

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        // Prefers the application context, so the consent information does not hold on to an
        // activity.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
