/* Stand-in for play-services-ads' RequestConfiguration under a decompiled name. */
package adsdk;

import java.util.ArrayList;
import java.util.List;

public class BundleResponse {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final ListingFragment personalizationState;

    @SuppressWarnings("unchecked")
    public BundleResponse(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List testDeviceIds, ListingFragment personalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.personalizationState = personalizationState;
    }
}
