/* Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener. */
package privacy;

public interface InfoUpdateSuccessListener {
    void onInfoUpdateSuccess();
}
