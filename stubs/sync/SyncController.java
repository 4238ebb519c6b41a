/* Stand-in for a library's sync switch (MultiTaskRunnable case 16 turns it off). */
package sync;

public final class SyncController {
    public static final Object LOCK = new Object();

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        synchronized (LOCK) {
            this.enabled = enabled;
        }
    }

    public boolean isEnabled() {
        synchronized (LOCK) {
            return enabled;
        }
    }
}
