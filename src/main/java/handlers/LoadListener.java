package handlers;

import listeners.ConsentGatheringCompleteListener;

import privacy.ConsentError;
import privacy.InfoUpdateFailureListener;

/**
 * Consent info update failed: the error ends the gathering flow.
 */
public final class LoadListener implements InfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public LoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInfoUpdateFailure(ConsentError error) {
        ((ConsentGatheringCompleteListener) target).onConsentGatheringComplete(error);
    }
}
