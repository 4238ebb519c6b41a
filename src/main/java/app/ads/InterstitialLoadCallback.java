/*
 * Receives AdMob interstitial load results and stores them on an AdActivity (mode 0) or a
 * MainFragment (any other mode). A successful load goes through handleLoaded, which keeps the ad
 * and raises the target's adMobInterstitialReady flag. A failure clears the stored ad and logs the
 * configured interstitial id together with the error message.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.preferences.PreferencesStore;

public final class InterstitialLoadCallback extends AdLoadCallback {

    public final int mode;

    /**
     * Must match mode, AdActivity for 0 and MainFragment otherwise, or the cast in each callback
     * throws ClassCastException.
     */
    public final Object target;

    public InterstitialLoadCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Called from onAdLoaded in this class, after its cast to InterstitialAd.
     */
    public final void handleLoaded(InterstitialAd ad) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AdActivity adActivity = (AdActivity) target;
                // In mode 0 the ad goes into adMobInterstitialAd and adMobInterstitialReady is set.
                adActivity.adMobInterstitialAd = ad;
                adActivity.adMobInterstitialReady = true;
                adActivity.logMessage("AdMob Inters Loaded Success");
                break;
            default:
                MainFragment mainFragment = (MainFragment) target;
                // In other modes the ad is stored in adMobInterstitialAd and adMobInterstitialReady is set.
                mainFragment.adMobInterstitialAd = ad;
                mainFragment.adMobInterstitialReady = true;
                mainFragment.logError("AdMob Inters Loaded Success");
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AdActivity adActivity = (AdActivity) target;
                // Only the ad reference is cleared. adMobInterstitialReady keeps whatever value it had.
                adActivity.adMobInterstitialAd = null;
                new PreferencesStore(adActivity);
                // The log line reads "AdMob Inters Loaded Failed id = <id>---><message>", with no
                // spaces around the arrow.
                adActivity.logMessage("AdMob Inters Loaded Failed id = " + PreferencesStore.interstitialId() + "--->" + error.getMessage());
                break;
            default:
                MainFragment mainFragment = (MainFragment) target;
                // As in mode 0, only the stored ad is cleared; adMobInterstitialReady is left as
                // it was.
                mainFragment.adMobInterstitialAd = null;
                mainFragment.getUtils();
                mainFragment.logError("AdMob Inters Loaded Failed id = " + PreferencesStore.interstitialId() + "--->" + error.getMessage());
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object ad) {
        // Both branches make the same call, so mode only matters inside handleLoaded.
        switch (this.mode) {
            case 0:
                // The raw Object parameter is cast here, and anything other than an InterstitialAd
                // throws ClassCastException.
                handleLoaded((InterstitialAd) ad);
                break;
            default:
                handleLoaded((InterstitialAd) ad);
                break;
        }
    }
}
