package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;

/**
 * Base fragment of the app's screens. Its subclasses either override the public lifecycle or the
 * obfuscated hooks it hands on to: E onCreateView, J onPause, K onResume, O onViewCreated; q()
 * getActivity, T() requireActivity, U() requireContext, C the super-call flag.
 */
public abstract class MainFragment extends Fragment {
    public final String tag = "MainFragment";
    public boolean C;
    public SharedPreferences sharedPreferences;
    public Animation rotateAnimation;

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J() {
    }

    public void K() {
    }

    public void O(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = E(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    @Override
    public void onPause() {
        J();
        super.onPause();
    }

    public final androidx.fragment.app.FragmentActivity q() {
        return getActivity();
    }

    public final w_2 T() {
        return (w_2) requireActivity();
    }

    public final Context U() {
        return requireContext();
    }

    /** Hook run once the view is set up; the pads widget needs nothing more. */
    public void initialize() {
    }

    /** Puts the fragment into the container of this fragment's view; a zero id is only logged. */
    public final void replaceFragment(int containerViewId, Fragment fragment) {
        try {
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            getChildFragmentManager().beginTransaction().replace(containerViewId, fragment, null).commit();
        } catch (Exception exception) {
            logError(exception.getMessage());
        }
    }

    public final void logError(String message) {
        Log.e(tag, message + ".");
    }

    public final void toast(String message) {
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
    public com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;
    public boolean rewardedReady;

    /** The app's preference store over this fragment's context. */
    public final app.preferences.PreferencesStore getUtils() {
        return new app.preferences.PreferencesStore(requireContext());
    }

    public static void showErrorToast(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message + ".", Toast.LENGTH_LONG).show();
        }
    }
}
