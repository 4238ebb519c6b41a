/* Stand-in for play-services-ads' RequestConfiguration. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A public constructor and public fields stand where the library uses a Builder and getters.
 */
public class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final PublisherPrivacyPersonalizationState personalizationState;

    @SuppressWarnings("unchecked")
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List testDeviceIds, PublisherPrivacyPersonalizationState personalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.personalizationState = personalizationState;
    }

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT,
        ENABLED,
        DISABLED
    }
}
