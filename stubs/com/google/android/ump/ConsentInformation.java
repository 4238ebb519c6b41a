/* Stand-in for UMP's ConsentInformation. Nothing is fetched: an info update succeeds on the main
 * looper with consent "not required", after which (and before, as for a user outside the EEA) ads
 * may be requested. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int NOT_REQUIRED = 1;

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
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

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
