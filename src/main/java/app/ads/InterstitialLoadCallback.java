package app.ads;

import admob.LoadCallback;
import admob.LoadedAd;

import fullscreen.LoadError;

import app.preferences.PreferencesStore;

/**
 * Mode 0 targets an AdActivity, and any other mode targets a MainFragment. The loaded ad is stored
 * on the target and a flag is set.
 */
public final class InterstitialLoadCallback extends LoadCallback {

    public final int mode;

    public final Object target;

    public InterstitialLoadCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final void handleLoaded(LoadedAd ad) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AdActivity adActivity = (AdActivity) target;
                // In mode 0 the ad goes into rewardedAd and rewardedReady is set.
                adActivity.rewardedAd = ad;
                adActivity.rewardedReady = true;
                adActivity.logMessage("AdMob Inters Loaded Success");
                break;
            default:
                MainFragment mainFragment = (MainFragment) target;
                // In other modes the ad is stored in consentInformation and consentChecked is set.
                mainFragment.consentInformation = ad;
                mainFragment.consentChecked = true;
                mainFragment.logError("AdMob Inters Loaded Success");
                break;
        }
    }

    @Override // admob.LoadCallback
    public final void onLoadFailed(LoadError error) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AdActivity adActivity = (AdActivity) target;
                // Only the ad reference is cleared. rewardedReady keeps whatever value it had.
                adActivity.rewardedAd = null;
                new PreferencesStore(adActivity);
                adActivity.logMessage("AdMob Inters Loaded Failed id = " + PreferencesStore.interstitialId() + "--->" + ((String) error.message));
                break;
            default:
                MainFragment mainFragment = (MainFragment) target;
                mainFragment.consentInformation = null;
                mainFragment.getUtils();
                mainFragment.logError("AdMob Inters Loaded Failed id = " + PreferencesStore.interstitialId() + "--->" + ((String) error.message));
                break;
        }
    }

    @Override // admob.LoadCallback
    public final void onLoadSucceeded(Object obj) {
        switch (this.mode) {
            case 0:
                handleLoaded((LoadedAd) obj);
                break;
            default:
                handleLoaded((LoadedAd) obj);
                break;
        }
    }
}
