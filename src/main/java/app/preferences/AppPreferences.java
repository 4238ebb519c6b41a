package app.preferences;

import android.content.SharedPreferences;

/** The app's "recordingWidget" preferences, as the last PreferencesStore opened them. */
public final class AppPreferences {
    /**
     * Null until a PreferencesStore is constructed; all three getters return this same field.
     */
    static SharedPreferences preferences;

    private AppPreferences() {
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static SharedPreferences get() {
        return preferences;
    }

    public static SharedPreferences preferences() {
        return preferences;
    }
}
