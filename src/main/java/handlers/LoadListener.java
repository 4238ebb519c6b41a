/*
 * Passes a failed consent info update to the gathering listener held in target, which ends the
 * flow with that error.
 */
package handlers;

import listeners.ConsentGatheringCompleteListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Consent info update failed: the error ends the gathering flow.
 */
public final class LoadListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public LoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast throws ClassCastException unless target implements
     * ConsentGatheringCompleteListener.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((ConsentGatheringCompleteListener) target).onConsentGatheringComplete(error);
    }
}
