package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Base fragment of the app's screens. */
public abstract class MainFragment extends Fragment {
    /**
     * This is the log tag that logError uses.
     */
    public final String tag = "MainFragment";
    public SharedPreferences sharedPreferences;
    public Animation rotateAnimation;

    /** Hook run once the view is set up; the pads widget needs nothing more. */
    public void initialize() {
    }

    /** Puts the fragment into the container of this fragment's view; a zero id is only logged. */
    public final void replaceFragment(int containerViewId, Fragment fragment) {
        try {
            // The zero check throws inside the try, so a zero id is only logged and no transaction
            // is started.
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // commit schedules the replace rather than running it at once. An
            // IllegalStateException it throws after state is saved is caught and logged below.
            getChildFragmentManager().beginTransaction().replace(containerViewId, fragment, null).commit();
        } catch (Exception exception) {
            // getMessage may be null, in which case the log reads "null.".
            logError(exception.getMessage());
        }
    }

    public final void logError(String message) {
        Log.e(tag, message + ".");
    }

    public final void toast(String message) {
        // getContext is null once the fragment is detached, and then no toast is shown.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, message + ".", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showToast(Activity activity, String message) {
        showInfoToast(activity, message);
    }

    public static void showInfoToast(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message + ".", Toast.LENGTH_SHORT).show();
        }
    }

    // Ad state of fragments that load their own full-screen ads (see InterstitialListener and
    // InterstitialLoadCallback, modes other than 0).
    public boolean interstitialLoaded;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    public boolean adMobInterstitialReady;

    /** The app's preference store over this fragment's context. */
    public final app.preferences.PreferencesStore getUtils() {
        // A new store is built on each call. requireContext throws IllegalStateException when the
        // fragment has no context.
        return new app.preferences.PreferencesStore(requireContext());
    }

    public static void showErrorToast(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message + ".", Toast.LENGTH_LONG).show();
        }
    }
}
