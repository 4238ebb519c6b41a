/*
 * Robolectric tests that write the "recordingWidget" preferences, then build the home activity and
 * check its ads, consent and in-app update handling. The first test checks that the StartApp id
 * comes from the preferences and that the ready flags follow the load callbacks, including a rerun
 * with blank ids. The second checks the order of banner fallbacks in the ad container, the log
 * line for a consent failure and which install states toast and complete the update.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.ump.FormError;

import zensabex.music.android.virtual.ZensabexActivity;

/** The base activity's ads, consent and in-app update on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void homeStartsAdsAndReadyFlagsFollowCallbacks() {
        // commit() writes synchronously, so the values are in place when the activity is created
        // next.
        prefs().putBoolean("fanEnable", true).putString("fanInterstitialId", "fan-inter")
                .putString("rewardId", "rewarded").putBoolean("starAppEnable", true)
                .putString("starAppId", "start-app").commit();

        Locale device = Locale.getDefault();
        ZensabexActivity home = Robolectric.buildActivity(ZensabexActivity.class).setup().get();

        // Idling the main looper runs the posted ad callbacks before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no language set: the device's stays", device, Locale.getDefault());
        assertEquals("start-app", StartAppSDK.appId);
        assertTrue(home.interstitialReady);
        assertTrue(home.adMobInterstitialReady);
        assertEquals("rewarded", home.adMobInterstitialAd.getAdUnitId());

        // Blank ids: both loads fail and nothing becomes ready.
        prefs().putString("fanInterstitialId", "").putString("rewardId", "").commit();
        // release() followed by setupViews() reruns the ad setup with the blank ids, so the flags
        // must fall back to false and the rewarded ad reference to null.
        home.release();
        home.setupViews();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.interstitialReady);
        assertFalse(home.adMobInterstitialReady);
        assertNull(home.adMobInterstitialAd);
    }

    @Test
    public void bannerFallbackConsentFailureAndInstallStates() {
        // The home screen places the banner in its ad container. Every banner id blank: AdMob fails,
        // Audience Network fails, StartApp's banner is the fallback.
        prefs().putBoolean("fanEnable", true).putBoolean("starAppEnable", true)
                .putBoolean("starAppShowBanner", true).commit();
        ZensabexActivity home = Robolectric.buildActivity(ZensabexActivity.class).setup().get();
        FrameLayout container = home.binding.adContainer;
        shadowOf(Looper.getMainLooper()).idle();
        // Children in order: the AdMob banner, then the Audience Network banner added after AdMob
        // failed, then StartApp's Banner after that failed too.
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        AdView fanBanner = (AdView) container.getChildAt(1);
        assertTrue(container.getChildAt(2) instanceof Banner);
        // Without "starAppShowBanner" an Audience Network error adds no banner.
        prefs().putBoolean("starAppShowBanner", false).commit();
        // A listener built directly on the same container lets onError be driven without another
        // load.
        new BannerAdListener(home, container).onError(fanBanner, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        assertEquals(3, container.getChildCount());

        // The failure must be logged under "GDPR_App" as the code, a colon and the message.
        new ConsentCallbacks(home).onConsentInfoUpdateFailure(new FormError(2, "x"));
        assertTrue(ShadowLog.getLogsForTag("GDPR_App").stream().anyMatch(log -> log.msg.equals("2: x")));

        AppUpdateManager updates = AppUpdateManagerFactory.create(home);
        // The count is read before any state update so each update's effect is measured as a
        // difference.
        int completions = updates.completeUpdateCalls;
        // The looper is idled before checking, so a toast posted for state 2 would already show;
        // none may, and completeUpdate must not be called.
        home.installStateListener.onStateUpdate(new InstallState(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(completions, updates.completeUpdateCalls);
        // State 11 must toast and call completeUpdate exactly once.
        home.installStateListener.onStateUpdate(new InstallState(11));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Update downloaded.", ShadowToast.getTextOfLatestToast());
        assertEquals(completions + 1, updates.completeUpdateCalls);
    }

    /**
     * Every setting the activity reads in these tests lives in the private "recordingWidget"
     * preferences of the test application.
     */
    private static android.content.SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).edit();
    }
}
