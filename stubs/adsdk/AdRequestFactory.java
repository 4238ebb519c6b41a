/* Stand-in for play-services-ads' AdRequest under a decompiled name. */
package adsdk;

import settings.AdSettings;

public class AdRequestFactory {
    public final AdSettings settings;

    public AdRequestFactory(AdSettings settings) {
        this.settings = settings;
    }
}
