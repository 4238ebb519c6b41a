/*
 * Runs the launch path SplashScreen, BeforeSplashScreen, ZensabexActivity and steers the
 * remote-config check through the system property named by FirebaseRemoteConfig.SOURCE_PROPERTY.
 * start writes the config into a temporary JSON file under the key zensabex_json and launches
 * SplashScreen. It then takes the intent SplashScreen started for result, builds
 * BeforeSplashScreen from it and advances the main looper. The splash and beforeIntent fields
 * carry each launch to the result checks, which hand BeforeSplashScreen's result back to
 * SplashScreen as the system would. clearConfig resets the property after every test so no test
 * inherits another's source.
 */
package zensabex.music.android.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The launcher, the remote-config check and its dialogs, on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Holds the most recent launch; each start call replaces it.
     */
    private SplashScreen splash;
    private Intent beforeIntent;

    @After
    public void clearConfig() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY);
    }

    @Test
    public void startWithoutConfigReachesHomeScreen() {
        // With no config, 250 ms of idle is enough for BeforeSplashScreen to move on to the home
        // screen.
        BeforeSplashScreen before = start(null, 250);

        assertEquals("Zensabex\nv 1.10", ((TextView) before.getBinding().title).getText().toString());
        // Start-up also stores a default record background colour in the "recordingWidget"
        // preferences.
        assertEquals("#87A922", before.getSharedPreferences("recordingWidget", 0).getString("llRecordBackground", null));
        Intent home = shadowOf(before).getNextStartedActivity();
        assertEquals(ZensabexActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(before.isFinishing());
        // The started intent is built into a real activity to show the home screen can start from
        // it.
        ZensabexActivity screen = Robolectric.buildActivity(ZensabexActivity.class, home).setup().get();
        assertNotNull(screen.findViewById(R.id.recorder_container));
    }

    @Test
    public void configWithoutDialogGoesHome() {
        // Each entry must go straight home: showDialog false, versionCode 10, no versionCode, or
        // text that is not JSON. Since 11 and 99 show dialogs in the next test, a dialog needs a
        // versionCode above 10 as well as showDialog true.
        String[] configs = {
                "{\"showDialog\": false, \"maintenance\": true, \"forceUpdate\": true, \"versionCode\": 99}",
                "{\"showDialog\": true, \"forceUpdate\": true, \"versionCode\": 10}",
                "{\"showDialog\": true, \"versionCode\": 10}",
                "{\"showDialog\": true, \"forceUpdate\": true}",
                "{not json",
        };
        for (String config : configs) {
            // Each config gets a new SplashScreen and BeforeSplashScreen, and the assertion
            // messages name the config that failed.
            BeforeSplashScreen before = start(config, 250);
            Intent next = shadowOf(before).getNextStartedActivity();
            assertNotNull(config, next);
            assertEquals(config, ZensabexActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(config, before.isFinishing());
        }
    }

    @Test
    public void dialogsShowTheirTextsAndButtonsAct() {
        // Maintenance: one "Exit" button; it closes the app without the store page or the home.
        BeforeSplashScreen before = start("{\"showDialog\": true, \"maintenance\": true, \"versionCode\": 99}", 250);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertMessage(before, dialog, R.string.dialog_maintenance);
        // The maintenance dialog cannot be dismissed with back or a touch outside it.
        assertFalse(shadowOf(dialog).isCancelable());
        Button primary = dialog.findViewById(R.id.btn_primary);
        assertEquals(before.getString(R.string.exit), primary.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        primary.performClick();
        // Exit starts nothing; only the result it returns closes the app.
        assertNull(shadowOf(before).getNextStartedActivity());
        assertExitResultClosesSplash(before);

        // Forced update: "Update" opens the store page, then the app closes.
        before = start("{\"showDialog\": true, \"forceUpdate\": true, \"versionCode\": 11}", 250);
        dialog = ShadowDialog.getLatestDialog();
        assertMessage(before, dialog, R.string.dialog_msg_update_app);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.findViewById(R.id.btn_primary).performClick();
        Intent store = shadowOf(before).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=zensabex.music.android.virtual", store.getDataString());
        assertExitResultClosesSplash(before);

        // Optional update: the other message and a "Later" button that goes on to the home screen.
        before = start("{\"showDialog\": true, \"versionCode\": 11}", 250);
        dialog = ShadowDialog.getLatestDialog();
        assertMessage(before, dialog, R.string.dialog_msg_update_app_version);
        Button later = dialog.findViewById(R.id.btn_cancel);
        assertEquals(View.VISIBLE, later.getVisibility());
        // Nothing starts while the optional dialog waits for an answer.
        assertNull(shadowOf(before).getNextStartedActivity());
        later.performClick();
        assertFalse(dialog.isShowing());
        // Later hides the dialog at once, but the home screen starts only after a delay, which
        // this 250 ms idle runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(ZensabexActivity.class.getName(),
                shadowOf(before).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unansweredFetchClosesAppAndResultsDecideHome() {
        // The file is not there: the stand-in answers only after its fetch timeout (10 s).
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, new File("target/no-such-config.json").getAbsolutePath());
        // An empty config keeps the property set just above instead of replacing it, and idle 0
        // makes the timing below count from launch.
        BeforeSplashScreen before = start("", 0);
        // At 2.9 s BeforeSplashScreen is still waiting, and by 3.1 s it has finished without
        // starting anything, so it gives up between those times, well before the 10 s answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(before.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(before.isFinishing());
        assertNull(shadowOf(before).getNextStartedActivity());

        // A plain RESULT_OK from BeforeSplashScreen opens the home screen; "exit" only finishes.
        shadowOf(splash).receiveResult(beforeIntent, Activity.RESULT_OK, new Intent());
        assertEquals(ZensabexActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Launches SplashScreen with the config (null: no setting; "": keep the set property) and the
     * BeforeSplashScreen it asks for, then runs the main looper for the given time.
     */
    private BeforeSplashScreen start(String config, long idleMillis) {
        try {
            if (config == null) {
                System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, "");
            } else if (!config.isEmpty()) {
                File file = File.createTempFile("config", ".json");
                // deleteOnExit removes the file when the JVM ends, not when the test ends.
                file.deleteOnExit();
                // JSONObject.quote turns the config into a JSON string literal, so even "{not
                // json" becomes the value of zensabex_json and the file itself stays valid JSON.
                String json = "{\"zensabex_json\": " + org.json.JSONObject.quote(config) + "}";
                Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
                System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.getAbsolutePath());
            }
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so that start keeps a plain signature.
            throw new IllegalStateException(e);
        }
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.IntentForResult forResult = shadowOf(splash).getNextStartedActivityForResult();
        // receiveResult later matches results to this request code through beforeIntent.
        assertEquals(1212, forResult.requestCode);
        beforeIntent = forResult.intent;
        // After clearing, getNextStartedActivity on splash reports only what its result handling
        // starts.
        shadowOf(splash).clearNextStartedActivities();
        // BeforeSplashScreen is built from the very intent SplashScreen sent.
        BeforeSplashScreen before = Robolectric.buildActivity(BeforeSplashScreen.class, beforeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
        return before;
    }

    private static void assertMessage(Activity activity, Dialog dialog, int message) {
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
    }

    /** The button's result, handed back to the launcher, closes it without opening the home screen. */
    private void assertExitResultClosesSplash(BeforeSplashScreen before) {
        assertTrue(before.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(before).getResultCode());
        // The result carries exit=true, which makes the launcher finish instead of opening the
        // home screen.
        assertTrue(shadowOf(before).getResultIntent().getBooleanExtra("exit", false));
        // Passing BeforeSplashScreen's actual result code and intent reproduces the hand-off the
        // system makes.
        shadowOf(splash).receiveResult(beforeIntent, shadowOf(before).getResultCode(), shadowOf(before).getResultIntent());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
