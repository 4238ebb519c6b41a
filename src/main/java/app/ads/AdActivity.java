/*
 * Abstract base activity that gives its subclasses ads, consent handling and a few UI helpers.
 * initBanner puts an AdView into a container, gets the shared ConsentManager and starts a
 * consent-info update. It then calls initMobileAds, which starts the Mobile Ads SDK once per
 * instance and may call loadBanner, and loadBanner sizes the banner with getAdSize.
 * loadInterstitial and showInterstitial share the interstitial references and ready flags, and
 * release clears them. onCreate initialises Firebase and, when enabled, StartApp, and applies a
 * stored language to the resources; most methods catch exceptions and pass the message to
 * logMessage.
 */
package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import banners.BannerAdListener;

import consent.ConsentManager;
import app.preferences.PreferencesStore;
import app.preferences.AppPreferences;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import toast.ToastFactory;
import kotlin.collections.CollectionsKt;
import listeners.InitListener;
import handlers.LoadListener;
import consentflow.ConsentCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.events.RewardCallback;

public abstract class AdActivity extends AppCompatActivity {
    public ConsentForm consentForm;
    /**
     * Ready flag for the FAN interstitial; showInterstitial reads it only when
     * adMobInterstitialReady is false, and release resets it.
     */
    public boolean interstitialReady = false;
    /**
     * Checked first by showInterstitial; release resets it together with adMobInterstitialAd.
     */
    public boolean adMobInterstitialReady = false;
    public boolean consentGiven = false;
    public boolean rewardedReady = false;

    /**
     * Container id that addFragment rejects, because a fragment replace needs a real view id.
     */
    public static final int NO_CONTAINER = 0;
    public final String logTag = "GDPR_App";
    public final DownloadStateListener installStateListener = new DownloadStateListener(this);
    /**
     * The first initMobileAds call sets this through getAndSet, so MobileAds.initialize runs at
     * most once per activity instance.
     */
    public final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);
    /**
     * Read by initMobileAds right after initialize; if it is still false at that point, that call
     * loads no banner.
     */
    public final AtomicBoolean mobileAdsReady = new AtomicBoolean(false);

    public AdView adView;
    public ConsentManager consentManager;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    public AppOpenAd appOpenAd;

    public AdActivity() {
        // Activity-result launchers must be registered before the activity starts, so this
        // registration is done in the constructor.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new RewardCallback(5));
    }

    /**
     * Must run before loadBanner, because it creates the adView that loadBanner configures; the
     * banner is placed in the given container.
     */
    public static void initBanner(AdActivity activity, FrameLayout container) {
        activity.adView = new AdView(activity);
        container.addView(activity.adView);

        // lazily created shared consent manager
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager; the first one stores it in ConsentManager.instance, and later callers reuse
            // it.
            synchronized (ConsentManager.lock) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(activity);
                    ConsentManager.instance = manager;
                }
            }
        }
        activity.consentManager = manager;

        // One consent callback is shared by the success and failure listeners of the update
        // request below.
        ConsentCallback consentCallback = new ConsentCallback(activity, container, null, 8);
        // The debug settings name one hashed test device and go into the parameters of the
        // consent-info update.
        ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(activity);
        debugBuilder.addTestDeviceHashedId("D4558EE865EEE9148455121A5F027A0D");
        ConsentDebugSettings debugSettings = debugBuilder.build();
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setConsentDebugSettings(debugSettings);
        ConsentRequestParameters params = paramsBuilder.build();
        InitListener onSuccess = new InitListener(activity, 8, consentCallback);
        LoadListener onFailure = new LoadListener(17, consentCallback);
        // The update is asynchronous, so its result reaches the InitListener or LoadListener and
        // not this method.
        manager.consentInformation.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);

        // Checked right after the update starts, so it reflects consent state held before that
        // update completes; the null id makes loadBanner fall back to the stored bannerId.
        if (activity.consentManager.consentInformation.canRequestAds()) {
            Log.d("AdMob New Request", "success1");
            activity.initMobileAds(container, null);
        }

        // The listener is registered on the container's tree and receives both the activity and
        // the container.
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(activity, container, null));

        // Builds a one-item test-device list and sets it, with the default publisher
        // personalization state, as the global Mobile Ads request configuration.
        ArrayList testDeviceIds = new ArrayList<>();
        RequestConfiguration.PublisherPrivacyPersonalizationState state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
        List deviceIds = CollectionsKt.listOf("D4558EE865EEE9148455121A5F027A0D");
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIds);
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds, state));
    }

    /** Whether the consent form is shown after a consent-info update (ConsentInfoListener mode 0). */
    public boolean consentFormEnabled = true;

    // Setup values: the ad ids the splash stores; empty means none configured.
    public String Admob_id = "";
    public String Banner_1 = "";
    public String Interstitial_1 = "";
    public String Reward = "";
    public String Reward_Interstitial = "";
    public String Fan_id = "";
    public String Fan_Banner = "";
    public String Fan_Interstitial = "";
    public String starAppId = "";

    public final String getAdmobId() {
        return Admob_id;
    }

    public final String getBannerId() {
        return Banner_1;
    }

    public final String getInterstitialId() {
        return Interstitial_1;
    }

    public final String getRewardId() {
        return Reward;
    }

    public final String getRewardInterstitialId() {
        return Reward_Interstitial;
    }

    /**
     * Appends a period to the message; if creating or showing the toast throws, the error is only
     * logged.
     */
    public final void showMessage(String message) {
        try {

            ToastFactory.create(this, message + '.', 3, true)
                    .show();

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    /**
     * Replaces whatever fragment is in containerViewId with the given one; a zero id throws inside
     * the try, so the call only logs and no fragment changes.
     */
    public final void addFragment(int containerViewId, Fragment fragment) {
        try {

            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The check comes after beginTransaction, so a rejected call leaves that transaction
            // uncommitted.
            if (containerViewId == NO_CONTAINER) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }

            transaction.replace(containerViewId, fragment, null);
            // commit schedules the replace on the fragment manager instead of running it
            // immediately.
            transaction.commit();

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    /**
     * The FAN interstitial loads only when "fanEnable" is set, but the AdMob interstitial load below
     * always runs.
     */
    public final void loadInterstitial() {
        new PreferencesStore(this);
        if (AppPreferences.get().getBoolean("fanEnable", false)) {
            new PreferencesStore(this);
            String placementId = String.valueOf(AppPreferences.get().getString("fanInterstitialId", ""));
            // The new FAN ad replaces any earlier one in interstitialAd; when the preference is
            // missing, an empty placement id is passed through.
            InterstitialAd ad = new InterstitialAd(this, placementId);
            interstitialAd = ad;
            InterstitialListener listener = new InterstitialListener(0, this);
            InterstitialAd.InterstitialAdLoadConfigBuilder builder = ad.buildLoadAdConfig();
            InterstitialAd.InterstitialAdLoadConfigBuilder listenerBuilder;
            InterstitialAd.InterstitialLoadAdConfig config;
            // If either builder step returns null, loadAd is called with a null config.
            if (builder != null && (listenerBuilder = builder.withAdListener(listener)) != null) {
                config = listenerBuilder.build();
            } else {
                config = null;
            }
            ad.loadAd(config);
        }

        try {

            // This load runs whether or not FAN is enabled; its id comes from
            // PreferencesStore.rewardedId(), and InterstitialLoadCallback receives the result.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            new PreferencesStore(this);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, PreferencesStore.rewardedId(), request, new InterstitialLoadCallback(0, this));

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    /**
     * Priority is the AdMob interstitial, then the FAN one, then StartApp when both of its
     * preferences are on; at most one ad is shown.
     */
    public final void showInterstitial() {
        try {

            // Each branch also checks its ad object, so a set flag with a null ad shows nothing
            // and the later fallbacks are not tried.
            if (adMobInterstitialReady) {
                if (adMobInterstitialAd != null) {
                    adMobInterstitialAd.show(this);
                }

            } else if (interstitialReady) {
                if (interstitialAd != null) {
                    interstitialAd.show();
                }

            } else {
                new PreferencesStore(this);
                // Reached only when neither flag is set; if either StartApp preference is off,
                // nothing is shown.
                if (PreferencesStore.isStarAppEnabled()) {
                    new PreferencesStore(this);
                    if (AppPreferences.get().getBoolean("starAppShowInterstitial", false)) {

                        StartAppAd.showAd(this);
                    }
                }
            }

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    public final void hideKeyboard(View view) {
        try {

            InputMethodManager manager;
            // The token comes from the view, so the view must be attached to a window for this to
            // close that window's keyboard.
            manager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    public final void showKeyboard(View view) {
        try {

            // The keyboard is toggled only when the view accepts focus; toggleSoftInput flips the
            // current state, so a keyboard that is already open may close.
            if (view.requestFocus()) {
                InputMethodManager manager;
                Context context = view.getContext();
                manager = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase and StartApp setup have their own try block, so a failure there is logged and
        // the language steps below still run.
        try {

            FirebaseApp.initializeApp(this);

            new PreferencesStore(this);
            if (PreferencesStore.isStarAppEnabled()) {
                new PreferencesStore(this);
                // The StartApp id comes from the starAppId preference and is an empty string when
                // that preference is unset.
                StartAppSDK.init(this, String.valueOf(AppPreferences.get().getString("starAppId", "")), false);
            }

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }

        try {

            // Read before this method changes the default locale; after an earlier onCreate in the
            // same process has called Locale.setDefault, this reads the overridden language
            // instead of the device's own.
            String language = Locale.getDefault().getLanguage();
            new PreferencesStore(this);
            PreferencesStore.setLanguage(language);

            new PreferencesStore(this);
            String defaultLanguage = String.valueOf(AppPreferences.get().getString("defaultLanguage", ""));

            try {

                // With no "defaultLanguage" stored, the device's locale stays.
                if (!defaultLanguage.isEmpty()) {
                    // For example, a stored "fr" makes both Locale.getDefault and this activity's
                    // resources use French for later lookups.
                    Locale locale = new Locale(defaultLanguage);
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    getResources().updateConfiguration(
                            config, getResources().getDisplayMetrics());
                }

            } catch (Exception exception) {
                logMessage(exception.getMessage());
            }

        } catch (Exception exception) {
            // Failures in this outer block are shown to the user as a toast, while the other catch
            // blocks only log.
            showMessage(exception.getMessage());
        }
    }

    public final AdSize getAdSize(FrameLayout container) {

        // Despite its name, widthPixels holds the density; dividing a pixel width by it gives
        // adWidth in dp, truncated to an int.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float widthPixels = metrics.density;
        float adWidthPixels = container.getWidth();
        // A container that has not been laid out has width 0, so the full screen width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / widthPixels);
        // screenHeight is the screen height in dp, taken from the application context's resources
        // when that context is available.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources or metrics and leads to AdSize.INVALID below.
            screenHeight = -1;
        }

        AdSize size;
        if (screenHeight == -1) {
            size = AdSize.INVALID;
        } else {
            // height follows the width, capped at 15% of the screen height and at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // Width tiers in dp: above 655 scales 728x90, 633 to 655 gives 81, 527 to 632 scales
            // 468x60, 433 to 526 gives 68, and anything lower scales 320x50. The cap is 90 or 15%,
            // and the 50 floor is applied last. Example: a 1080x2400px screen at density 2.75 with
            // a zero-width container gives adWidth 392 and height round(61.25)=61. screenHeight
            // 873 gives a cap of min(90,131)=90, so the result is 392x61.
            int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            size = new AdSize(adWidth, adHeight);
        }
        // The adaptive flag is set on the result of both branches.
        size.adaptive = true;
        return size;
    }

    public final void initMobileAds(FrameLayout container, String adUnitId) {

        // getAndSet checks and marks in one atomic step, so any later or concurrent call returns
        // at once, even with a different container or id.
        if (mobileAdsStarted.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this, new InitCallback(1));

        if (mobileAdsReady.get()) {
            loadBanner(container, adUnitId);
        }
    }

    public final void loadBanner(FrameLayout container, String adUnitId) {
        try {

            // adUnit carries the chosen id into BannerAdListener, which receives the Ref and not
            // the string.
            Ref.ObjectRef<String> adUnit = new Ref.ObjectRef<>();
            adUnit.element = "";

            // Null, empty or whitespace-only ids fall back to the bannerId preference, which may
            // itself be empty.
            if (adUnitId == null || adUnitId.length() == 0 ||
                    StringsKt.isBlank(adUnitId)) {

                new PreferencesStore(this);
                adUnitId = String.valueOf(AppPreferences.get().getString("bannerId", ""));
            }

            adUnit.element = adUnitId;
            // If initBanner has not created adView, this throws a NullPointerException, which the
            // catch below logs.
            adView.setAdUnitId(adUnitId);
            // Sized from the container's current width, or from the screen width when the
            // container has no width yet.
            adView.setAdSize(getAdSize(container));

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();

            adView.setAdListener(
                    new BannerAdListener(adUnit, this, container));

            adView.loadAd(request);

        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    /**
     * Every caught exception's message ends up here; a null message is logged as "null - ".
     */
    public final void logMessage(String message) {
        Log.d("response", message + " - ");
    }

    /** Rotation of the screen's playing indicator; loaded by the subclass that shows one. */
    public android.view.animation.Animation rotateAnimation;

    /** Logs the failure and tells the user in a long toast. */
    public final void showError(String message) {
        // Unlike logMessage, this logs at error level under logTag and also shows a toast.
        Log.e(logTag, message + ".");
        android.widget.Toast.makeText(this, message + ".", android.widget.Toast.LENGTH_LONG).show();
    }

    /** Called once the subclass's views exist: prepares the interstitial so it is ready to show. */
    public void setupViews() {
        // A subclass that overrides this skips the interstitial load unless it calls super.
        try {
            loadInterstitial();
        } catch (Exception exception) {
            logMessage(exception.getMessage());
        }
    }

    /** Drops the full-screen ads and the indicator animation when the screen is left. */
    public final void release() {
        // The banner is destroyed only if initBanner created one.
        if (adView != null) {
            adView.destroy();
        }
        // Both flags are cleared along with the ads, so showInterstitial afterwards falls through
        // to the StartApp check.
        interstitialAd = null;
        adMobInterstitialAd = null;
        interstitialReady = false;
        adMobInterstitialReady = false;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }
}
