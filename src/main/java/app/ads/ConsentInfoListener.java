/*
 * Handles the end of a consent form, with one class serving three roles chosen by mode. Mode 0,
 * the one ConsentCallbacks uses, logs the result and, when the activity allows it, asks for the
 * form again with a mode-1 listener. Mode 1 shows a form error to the user, and any other mode
 * passes the error to a ConsentGatheringCompleteListener.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import listeners.ConsentGatheringCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {

    public final int mode;

    /**
     * Its type must match mode: AdActivity for 0 and 1, ConsentGatheringCompleteListener
     * otherwise. A mismatch makes the cast in onConsentFormDismissed throw ClassCastException.
     */
    public final Object target;

    public ConsentInfoListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError error) {
        int mode = this.mode;
        Object target = this.target;
        // 0: log the result and retry the consent form, 1: show the form error, else: forward to the gathering listener
        switch (mode) {
            case 0:
                {
                    AdActivity adActivity = (AdActivity) target;
                    Intrinsics.checkNotNullParameter(adActivity, "this$0");
                    // With a null error both values are null, and the log reads "null: null".
                    String format = String.format("%s: %s",
                            Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.getErrorCode()) : null,
                            error != null ? error.getMessage() : null}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    Log.w(adActivity.logTag, format);
                    // The second attempt uses mode 1, so its own dismissal reports an error
                    // instead of asking again. This stops the chain after one retry.
                    if (adActivity.consentFormEnabled) {
                        ConsentInfoListener listener = new ConsentInfoListener(1, adActivity);
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adActivity, listener);
                    }
                    return;
                }
            case 1:
                {
                    AdActivity adActivity = (AdActivity) target;
                    Intrinsics.checkNotNullParameter(adActivity, "this$0");
                    if (error != null) {
                        adActivity.showError(error.getMessage().toString());
                    }
                    return;
                }
            default:
                {
                    ConsentGatheringCompleteListener listener = (ConsentGatheringCompleteListener) target;
                    Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
                    listener.onConsentGatheringComplete(error);
                    return;
                }
        }
    }
}
