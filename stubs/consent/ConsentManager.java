/* Stand-in for the consent manager over UMP (one per process): consentInformation and consentInfo
 * are the same UMP ConsentInformation. */
package consent;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

import privacy.ConsentInformation;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final Object lock = new Object();

    public final ConsentInformation consentInformation;
    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
        this.consentInfo = this.consentInformation;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
