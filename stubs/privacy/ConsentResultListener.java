/* Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (null: no error). */
package privacy;

public interface ConsentResultListener {
    void onConsentResult(ConsentError error);
}
