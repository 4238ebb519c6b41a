/*
 * Listens to a com.facebook.ads banner load and, when that load fails, may put a com.startapp
 * banner into the same container instead. Success and failure are both reported through the
 * activity's logMessage, while clicks and impressions only have their ad argument checked for
 * null. When the starAppShowBanner key was never stored, a failed load adds nothing.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import app.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.AppPreferences;

public final class BannerAdListener implements AdListener {

    public final AdActivity activity;

    public final FrameLayout adViewContainer;

    public BannerAdListener(AdActivity adActivity, FrameLayout adViewContainer) {
        this.activity = adActivity;
        this.adViewContainer = adViewContainer;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.activity.logMessage("FAN Banner Success Loaded id = " + ad.getPlacementId());
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdActivity adActivity = this.activity;
        adActivity.getClass();
        ViewGroup container = this.adViewContainer;
        Intrinsics.checkNotNullParameter(container, "adViewContainer");
        new PreferencesStore(adActivity);
        // Both PreferencesStore.fallbackEnabled() and the starAppShowBanner flag must be true. The
        // flag reads as false when the key is absent, so in that case no fallback banner is shown.
        if (PreferencesStore.fallbackEnabled()) {
            new PreferencesStore(adActivity);
            if (AppPreferences.preferences().getBoolean("starAppShowBanner", false)) {
                BannerStandard banner = new Banner(adActivity);
                banner.showBanner();
                // After showBanner(), the fallback banner is added as a new child of the container
                // given at construction, next to whatever that container already holds.
                container.addView(banner);
            }
        }
        // This runs whether or not a fallback was added, and logs both the placement id and the
        // error message.
        adActivity.logMessage("FAN error loaded id = " + ad.getPlacementId() + "---> " + adError.getErrorMessage());
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
