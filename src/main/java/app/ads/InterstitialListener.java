/*
 * Reports com.facebook.ads interstitial events either to an AdActivity or to a MainFragment,
 * chosen by mode: 0 means the activity and every other value the fragment. Most events are only
 * logged under the target's tag. A successful load sets the target's ready flag, and a displayed
 * ad goes to the target's own logging method. Dismissal logs under a fixed tag whatever the mode.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener implements InterstitialAdListener {

    public final int mode;

    /**
     * Must be an AdActivity when mode is 0 and a MainFragment otherwise. A mismatch throws
     * ClassCastException in any callback that casts it.
     */
    public final Object target;

    public InterstitialListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        int mode = this.mode;
        Object target = this.target;
        // Any mode other than 0 falls to default, so the fragment branch also handles unexpected
        // values.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d(((AdActivity) target).logTag, "Interstitial ad clicked!");
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d(((MainFragment) target).tag, "Interstitial ad clicked!");
                break;
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                AdActivity adActivity = (AdActivity) target;
                Log.d(adActivity.logTag, "Interstitial ad is loaded and ready to be displayed!");
                // This class only sets the flag to true; none of its callbacks sets it back.
                adActivity.interstitialReady = true;
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                MainFragment mainFragment = (MainFragment) target;
                Log.d(mainFragment.tag, "Interstitial ad is loaded and ready to be displayed!");
                // This is the fragment's counterpart of the activity's interstitialReady.
                mainFragment.interstitialLoaded = true;
                break;
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        int mode = this.mode;
        // With a null adError, append receives a null String and writes "null", so the line reads
        // "Interstitial ad failed to load: null".
        String noMessage = null;
        Object target = this.target;
        switch (mode) {
            case 0:
                Log.e(((AdActivity) target).logTag,
                        new StringBuilder("Interstitial ad failed to load: ")
                        .append(adError != null ? adError.getErrorMessage() : noMessage).toString());
                break;
            default:
                Log.e(((MainFragment) target).tag,
                        new StringBuilder("Interstitial ad failed to load: ")
                        .append(adError != null ? adError.getErrorMessage() : noMessage).toString());
                break;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Both branches log the same line, so mode makes no difference on dismissal.
                Log.e("FAN", "Interstitial ad dismissed.");
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("FAN", "Interstitial ad dismissed.");
                break;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((AdActivity) target).logMessage("FAN show Interstitial success " + ad.getPlacementId());
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((MainFragment) target).logError("FAN show Interstitial success " + ad.getPlacementId());
                break;
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Impressions, like clicks, are only logged.
                Log.d(((AdActivity) target).logTag, "Interstitial ad impression logged!");
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d(((MainFragment) target).tag, "Interstitial ad impression logged!");
                break;
        }
    }
}
