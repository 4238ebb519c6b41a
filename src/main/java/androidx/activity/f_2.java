/*
 * Builds a Bundle of the activity's result registry state: registered request codes and keys,
 * launched keys, and pending results.
 */
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;

import state.StateProvider;

public final class f_2 implements StateProvider {
    public final ComponentActivity a;

    public f_2(androidx.fragment.app.FragmentActivity activity) {
        this.a = activity;
    }

    @Override // state.StateProvider
    public final Bundle saveState() {
        ComponentActivity activity = this.a;
        activity.getClass();
        Bundle bundle = new Bundle();
        androidx.activity.result.i_2 registry = activity.getActivityResultRegistry();
        registry.getClass();
        // Codes and keys come from the same map, read one after the other.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.b.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.b.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
        // Bundle.clone() is a shallow copy, so later additions to the registry's pending bundle do
        // not change the saved one.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
        return bundle;
    }
}
