/* Stand-in for UMP's ConsentInformation. Nothing is fetched: an info update succeeds on the main
 * looper with consent "not required", after which (and before, as for a user outside the EEA) ads
 * may be requested. */
package privacy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import params.AdRequestHolder;

public class ConsentInformation {
    public static final int NOT_REQUIRED = 1;

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, AdRequestHolder params,
            InfoUpdateSuccessListener onSuccess, InfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.onInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    public boolean consentInfoUpdateHasBeenCalled() {
        return updated;
    }
}
