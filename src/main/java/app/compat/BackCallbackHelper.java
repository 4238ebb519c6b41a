/*
 * Thin wrappers over the platform back-invocation dispatcher, which exists only from API 33.
 * registerBackCallback wraps the given CompatDelegate in a new callback, hands it with the
 * dispatcher to o_2.k and returns it. That returned object is what unregisterBackCallback later
 * takes, cast back to a callback together with its dispatcher.
 */
package app.compat;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object object, CompatDelegate onBackPressedCallback) {
        Objects.requireNonNull(onBackPressedCallback);
        androidx.activity.t_2 onBackInvokedCallback = new androidx.activity.t_2(
                1,
                onBackPressedCallback
        );
        androidx.activity.o_2.k((OnBackInvokedDispatcher)object, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregisterBackCallback(Object object, Object object2) {
        ((OnBackInvokedDispatcher)object).unregisterOnBackInvokedCallback((OnBackInvokedCallback)object2);
    }
}
