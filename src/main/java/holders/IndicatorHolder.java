package holders;

import callbacks.IndicatorListener;

/** The screen that shows the playing indicator (home screen or pads widget). */
public final class IndicatorHolder {
    /**
     * Static, so it outlives its screen; ListenerHolder.letGo clears it.
     */
    public static IndicatorListener listener;

    private IndicatorHolder() {
    }
}
