package app.ads;

import android.util.Log;

import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import privacy.ConsentError;
import privacy.InfoUpdateFailureListener;
import privacy.InfoUpdateSuccessListener;

import runtime.IntrinsicsKt;

/**
 * Receives the consent-info update result for one AdActivity.
 */
public final class ConsentCallbacks implements InfoUpdateSuccessListener, InfoUpdateFailureListener {

    public final AdActivity activity;

    public ConsentCallbacks(AdActivity activity) {
        this.activity = activity;
    }

    @Override // privacy.InfoUpdateSuccessListener
    public final void onInfoUpdateSuccess() {
        AdActivity adActivity = this.activity;
        IntrinsicsKt.requireParameter(adActivity, "this$0");
        // On success, control passes to ConsentInfoListener mode 0, which logs the result and may
        // show the consent form.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adActivity, new ConsentInfoListener(0, adActivity));
    }

    @Override // privacy.InfoUpdateFailureListener
    public final void onInfoUpdateFailure(ConsentError error) {
        AdActivity adActivity = this.activity;
        IntrinsicsKt.requireParameter(adActivity, "this$0");
        // Failure is only logged as "code: message". For example, code 2 with message "x" logs "2:
        // x". No retry is started here.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.message}, 2));
        IntrinsicsKt.requireExpression(format, "format(format, *args)");
        Log.w(adActivity.logTag, format);
    }
}
