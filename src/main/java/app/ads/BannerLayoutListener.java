/*
 * Waits for a layout pass of the activity, then starts the banner load at most once. The load is
 * gated by the activity's shared mobileAdsReady flag and by the consent manager's answer.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import consent.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdActivity activity;

    public final FrameLayout adViewContainer;

    public final String bannerId;

    public BannerLayoutListener(AdActivity adActivity, FrameLayout adViewContainer, String bannerId) {
        this.activity = adActivity;
        this.adViewContainer = adViewContainer;
        this.bannerId = bannerId;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        AdActivity adActivity = this.activity;
        Intrinsics.checkNotNullParameter(adActivity, "this$0");
        FrameLayout adViewContainer = this.adViewContainer;
        Intrinsics.checkNotNullParameter(adViewContainer, "$adViewContainer");
        // getAndSet returns the previous value, so once the flag is set, every later layout pass
        // returns here. The flag is set even when consent then blocks the load.
        if (adActivity.mobileAdsReady.getAndSet(true)) {
            return;
        }
        ConsentManager consentManager = adActivity.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            adActivity.loadBanner(adViewContainer, this.bannerId);
        }
    }
}
