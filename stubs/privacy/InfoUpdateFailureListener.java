/* Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener. */
package privacy;

public interface InfoUpdateFailureListener {
    void onInfoUpdateFailure(ConsentError error);
}
