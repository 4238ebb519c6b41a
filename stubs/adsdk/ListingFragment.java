/* Stand-in for play-services-ads' RequestConfiguration.PublisherPrivacyPersonalizationState
 * under a decompiled name. */
package adsdk;

public enum ListingFragment {
    DEFAULT,
    ENABLED,
    DISABLED
}
