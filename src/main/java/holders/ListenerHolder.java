package holders;

import callbacks.FragmentNavigator;

/** The navigator that opens overlays, set by the home screen and the pads widget. */
public final class ListenerHolder {
    public static FragmentNavigator listener;

    private ListenerHolder() {
    }
}
