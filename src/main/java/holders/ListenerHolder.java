package holders;

import callbacks.FragmentNavigator;
import q7.s0_2;
import registry.ListenerRegistry;

/** The navigator that opens overlays, set by the home screen and the pads widget. */
public final class ListenerHolder {
    public static FragmentNavigator listener;

    private ListenerHolder() {
    }

    /**
     * Clears this holder, ListenerRegistry and s0_2.a where they still point at owner, the home
     * screen or pads widget that set all three and is going away.
     */
    public static void letGo(Object owner) {
        if (listener == owner) {
            listener = null;
        }
        if (ListenerRegistry.listener == owner) {
            ListenerRegistry.listener = null;
        }
        if (s0_2.a == owner) {
            s0_2.a = null;
        }
    }
}
