/*
 * Opens the app's "recordingWidget" preferences file and publishes it through the static
 * AppPreferences.preferences field, which every static getter and setter here reads. The static
 * methods have no null check, so a store must be constructed before any of them is called. Each
 * new instance replaces the shared reference, so the most recently constructed store's file is the
 * one in use.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's "recordingWidget" preferences and makes them current for AppPreferences. */
public final class PreferencesStore {
    public static final String FILE = "recordingWidget";
    public final Context context;

    public PreferencesStore(Context context) {
        this.context = context;
        AppPreferences.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return AppPreferences.preferences;
    }

    public SharedPreferences open() {
        return AppPreferences.preferences;
    }

    public static String interstitialId() {
        // If the key is absent, this returns an empty string rather than null.
        return AppPreferences.preferences.getString("interstitialIdName", "");
    }

    public static String rewardedId() {
        return AppPreferences.preferences.getString("rewardId", "");
    }

    public static boolean isStarAppEnabled() {
        return AppPreferences.preferences.getBoolean("starAppEnable", false);
    }

    public static boolean fallbackEnabled() {
        // Reads the same "starAppEnable" key as isStarAppEnabled, so both always return the same
        // value.
        return AppPreferences.preferences.getBoolean("starAppEnable", false);
    }

    public static void setEnabled(boolean enabled) {
        AppPreferences.preferences.edit().putBoolean("showSong", enabled).apply();
    }

    public static void setLanguage(String language) {
        AppPreferences.preferences.edit().putString("language", language).apply();
    }
}
