package host;

import callbacks.HostActivity;

/** The home screen, set when it is created. */
public final class ActivityHolder {
    /**
     * Static; null before the home screen has been created.
     */
    public static HostActivity hostActivity;

    private ActivityHolder() {
    }
}
