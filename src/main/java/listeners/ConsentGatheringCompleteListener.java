package listeners;

import com.google.android.ump.FormError;

/**
 * Told once the consent flow (info update, then the form if required) has finished; error is null
 * on success.
 */
public interface ConsentGatheringCompleteListener {
    /**
     * Called once per gathering; a non-null error means the flow failed.
     */
    void onConsentGatheringComplete(FormError error);
}
