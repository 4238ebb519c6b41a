/*
 * A completion listener shared by two flows, picked by kind. Kind 0 treats the context as an
 * EnhancedIntentService and hands it the stored intent once the task finishes. Any other kind
 * treats the context as the splash activity and the payload as its remote config. It then parses
 * the zensabex_json string into a MenuConfig, saves the StarApp ad flags to shared preferences and
 * shows the update dialog. Failed fetches, null configs and thrown exceptions call openNextScreen
 * instead, so the splash screen moves on.
 */
package app.events;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import sound.recorder.widget.model.MenuConfig;

import zensabex.music.android.virtual.BeforeSplashScreen;

public final class TaskCallback implements OnCompleteListener {
    // 0 forwards the intent to the messaging service; any other kind handles the splash screen's config fetch.
    public final int kind;
    /**
     * Must be an EnhancedIntentService for kind 0 and a BeforeSplashScreen for any other kind. The
     * cast in onComplete fails on any other type.
     */
    public final ContextWrapper context;
    public final Object payload;

    public TaskCallback(ContextWrapper context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        Object payload = this.payload;
        ContextWrapper contextWrapper = this.context;
        switch (kind) {
            case 0:
                ((EnhancedIntentService) contextWrapper).handleIntent((Intent) payload);
                break;

            default:
                BeforeSplashScreen beforeSplashScreen = (BeforeSplashScreen) contextWrapper;
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) payload;
                Intrinsics.checkNotNullParameter(beforeSplashScreen, "this$0");
                Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$mFirebaseRemoteConfig");
                Intrinsics.checkNotNullParameter(task, "task");

                if (task.isSuccessful()) {
                    // isLoaded is set before parsing, so it stays true even when the JSON later
                    // proves invalid.
                    beforeSplashScreen.isLoaded = true;
                    String configJson = firebaseRemoteConfig.getString("zensabex_json");

                    try {
                        // Building a JSONObject here only validates the string. Malformed text
                        // throws at this point and falls into the catch, which opens the next
                        // screen.
                        new JSONObject(configJson);
                        MenuConfig config = new Gson().fromJson(configJson, MenuConfig.class);

                        if (config == null) {
                            Log.d("value_json", "empty");
                            beforeSplashScreen.openNextScreen();
                        } else {
                            if (config.getStarAppAds() != null) {
                                MenuConfig.StarAppAds starAppAds = config.getStarAppAds();
                                if (starAppAds != null) {
                                    // The saved app ID comes from the activity's own field, not
                                    // from the fetched config. Only the three flags come from the
                                    // JSON.
                                    String starAppId = beforeSplashScreen.starAppId;
                                    boolean showBanner = starAppAds.getShowBanner();
                                    boolean showInterstitial = starAppAds.getShowInterstitial();
                                    boolean enable = starAppAds.getEnable();
                                    SharedPreferences prefs = beforeSplashScreen.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
                                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("starAppId", starAppId);
                                    editor.putBoolean("starAppShowBanner", showBanner);
                                    editor.putBoolean("starAppShowInterstitial", showInterstitial);
                                    editor.putBoolean("starAppEnable", enable);
                                    // apply() updates the preferences in memory at once and writes
                                    // them to disk in the background.
                                    editor.apply();
                                }
                            }

                            // The config is serialized again only so it can be written to the
                            // debug log.
                            String json = new Gson().toJson(config);
                            Log.d("value_json", json);
                            beforeSplashScreen.showUpdateDialog(config);
                        }
                    } catch (Exception exception) {
                        beforeSplashScreen.openNextScreen();
                    }
                } else {
                    Throwable exception = task.getException();
                    // A failed task with no exception logs the string "null".
                    Object errorMessage = exception != null ? exception.getMessage() : null;
                    Log.d("value_json", String.valueOf(errorMessage));
                    beforeSplashScreen.openNextScreen();
                }
                break;
        }
    }
}
