/* Stand-in for the androidx.core ActivityCompat class whose static state MultiTaskRunnable case 4
 * (the activity recreate) touches before it runs. */
package compat;

public final class ActivityHelper {
    public static final int DEFAULT_STATE = 0;

    private ActivityHelper() {
    }
}
