package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import consent.ConsentManager;

import runtime.IntrinsicsKt;

/**
 * Loads the banner once the ad container has been laid out.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdActivity activity;

    public final FrameLayout adViewContainer;

    public final String bannerId;

    public BannerLayoutListener(AdActivity adActivity, FrameLayout frameLayout, String bannerId) {
        this.activity = adActivity;
        this.adViewContainer = frameLayout;
        this.bannerId = bannerId;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        AdActivity adActivity = this.activity;
        IntrinsicsKt.requireParameter(adActivity, "this$0");
        FrameLayout frameLayout = this.adViewContainer;
        IntrinsicsKt.requireParameter(frameLayout, "$adViewContainer");
        // Global layout fires repeatedly. getAndSet lets only the first call go on, even if
        // callbacks race.
        if (adActivity.mobileAdsReady.getAndSet(true)) {
            return;
        }
        ConsentManager consentManager = adActivity.consentManager;
        // consentManager must be set before the first layout pass, or this throws.
        if (consentManager == null) {
            IntrinsicsKt.throwUninitialized("googleMobileAdsConsentManager");
            throw null;
        }
        // No banner is loaded without consent to request ads. The flag is already set, so this
        // listener never tries again.
        if (consentManager.consentInfo.canRequestAds()) {
            adActivity.loadBanner(frameLayout, this.bannerId);
        }
    }
}
