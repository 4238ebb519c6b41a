package initialization;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Completes the stored app settings: the application id, and the defaults of the ad switches that
 * are only written when still unset.
 */
public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Overwritten on every call, unlike the switches below, which keep any value already
        // stored.
        editor.putString("applicationId", context.getPackageName());
        if (!preferences.contains("fanEnable")) {
            editor.putBoolean("fanEnable", false);
        }
        if (!preferences.contains("starAppEnable")) {
            editor.putBoolean("starAppEnable", false);
        }
        if (!preferences.contains("defaultLanguage")) {
            editor.putString("defaultLanguage", "");
        }
        // apply() writes to disk later, but reads through these preferences already see the new
        // values.
        editor.apply();
    }
}
