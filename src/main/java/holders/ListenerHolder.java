package holders;

import callbacks.FragmentNavigator;
import registry.ListenerRegistry;

/** The navigator that opens overlays, set by the home screen and the pads widget. */
public final class ListenerHolder {
    public static FragmentNavigator listener;

    private ListenerHolder() {
    }

    /**
     * Clears this holder, ListenerRegistry and IndicatorHolder where they still point at owner, the
     * home screen or pads widget that set all three and is going away.
     */
    public static void letGo(Object owner) {
        // Identity checks only, so a newer screen that already replaced a field stays in place
        // when an older owner lets go.
        if (listener == owner) {
            listener = null;
        }
        if (ListenerRegistry.listener == owner) {
            ListenerRegistry.listener = null;
        }
        if (IndicatorHolder.listener == owner) {
            IndicatorHolder.listener = null;
        }
    }
}
