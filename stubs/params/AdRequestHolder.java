/* Stand-in for UMP's ConsentRequestParameters (and its Builder: the no-argument constructor)
 * under a decompiled name. */
package params;

import com.google.android.gms.internal.ads.d1_2;

public class AdRequestHolder {
    public d1_2 debugSettings;
    public boolean tagForUnderAgeOfConsent;

    public AdRequestHolder() {
    }

    public AdRequestHolder(AdRequestHolder builder) {
        this.debugSettings = builder.debugSettings;
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
