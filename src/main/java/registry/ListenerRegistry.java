package registry;

import callbacks.StateListener;

/** The screen that follows the player state, set by the home screen and the pads widget. */
public final class ListenerRegistry {
    /**
     * Static; ListenerHolder.letGo clears it only while it still points at the leaving owner.
     */
    public static StateListener listener;

    private ListenerRegistry() {
    }
}
