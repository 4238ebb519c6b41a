/*
 * Reacts to the result of an AdMob banner load by logging through the activity. On a failure, it
 * checks the stored preferences at that moment to decide whether to build a second banner. The ad
 * unit is held in a Ref.ObjectRef, so each log line shows the holder's value when the callback
 * runs, not when the listener was built.
 */
package banners;

import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdActivity;
import app.preferences.AppPreferences;
import app.preferences.PreferencesStore;
import kotlin.jvm.internal.Ref;

/**
 * AdMob banner listener. A failed load falls back to an Audience Network banner in the same
 * container when "fanEnable" is set (whose own failure may fall back to StartApp).
 */
public final class BannerAdListener extends AdListener {
    public final Ref.ObjectRef<String> adUnit;
    public final AdActivity activity;
    public final FrameLayout container;

    public BannerAdListener(Ref.ObjectRef<String> adUnit, AdActivity activity, FrameLayout container) {
        this.adUnit = adUnit;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        activity.logMessage("AdMob Banner Success Loaded id = " + adUnit.element);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.logMessage("AdMob Banner Failed id = " + adUnit.element + "---> " + error.getMessage());
        // This instance is built only so that the preferences file becomes current in
        // AppPreferences; without it, the get() calls below could read a null reference.
        new PreferencesStore(activity);
        if (AppPreferences.get().getBoolean("fanEnable", false)) {
            String placementId = String.valueOf(AppPreferences.get().getString("fanBannerId", ""));
            AdView fanBanner = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
            // The new banner is appended to whatever the container already holds; nothing is
            // removed first.
            container.addView(fanBanner);
            fanBanner.loadAd(fanBanner.buildLoadAdConfig()
                    .withAdListener(new app.ads.BannerAdListener(activity, container)).build());
        }
    }
}
