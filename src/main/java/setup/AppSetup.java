package setup;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes the app's setup (ad ids, app info) into the "recordingWidget" preferences the rest of the
 * app reads.
 */
public final class AppSetup {
    /**
     * The private constructor makes INSTANCE the only one.
     */
    public static final AppSetup INSTANCE = new AppSetup();
    /**
     * Initializer uses this same file name, so both write one store.
     */
    public static final String PREFERENCES = "recordingWidget";

    private AppSetup() {
    }

    /**
     * The ad ids in the order the base activity's setup values give them; the returned editor is
     * saved by the caller's apply().
     */
    public SharedPreferences.Editor createConfig(Context context, String admobId, String bannerId,
            String interstitialId, String rewardId, String rewardInterstitialId, String nativeId) {
        // Nothing is saved here: the ids exist only once the caller applies the editor, and
        // dropping it loses them.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString("admobId", admobId);
        editor.putString("bannerId", bannerId);
        // The key is "interstitialIdName"; readers must use this exact spelling.
        editor.putString("interstitialIdName", interstitialId);
        editor.putString("rewardId", rewardId);
        editor.putString("rewardInterstitialId", rewardInterstitialId);
        editor.putString("nativeId", nativeId);
        return editor;
    }

    public void setAppInfo(Context context, int versionCode, String versionName, String appName,
            String jsonName, String backgroundColor, boolean showNote) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString("appName", appName);
        // Stored as text, so readers need getString; getInt on this key throws ClassCastException.
        editor.putString("versionCode", String.valueOf(versionCode));
        editor.putString("versionName", versionName);
        editor.putString("jsonName", jsonName);
        // The background colour is kept under the key "llRecordBackground".
        editor.putString("llRecordBackground", backgroundColor);
        editor.putBoolean("showNote", showNote);
        editor.apply();
    }
}
