package listeners;

import privacy.ConsentError;

/**
 * Told once the consent flow (info update, then the form if required) has finished; error is null
 * on success.
 */
public interface ConsentGatheringCompleteListener {
    void onConsentGatheringComplete(ConsentError error);
}
