/*
 * Receives the outcome of a consent-information update for the activity. On success it asks
 * UserMessagingPlatform to load and show the consent form if one is required, and hands the
 * dismissal to a mode-0 ConsentInfoListener. On failure it only logs a warning.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final AdActivity activity;

    public ConsentCallbacks(AdActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        AdActivity adActivity = this.activity;
        Intrinsics.checkNotNullParameter(adActivity, "this$0");
        // Mode 0 selects the branch that logs the dismissal result and may show the form again.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adActivity, new ConsentInfoListener(0, adActivity));
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError error) {
        AdActivity adActivity = this.activity;
        Intrinsics.checkNotNullParameter(adActivity, "this$0");
        // Builds "code: message". For example, code 2 with message "timeout" gives "2: timeout".
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w(adActivity.logTag, format);
    }
}
