/* Stand-in for the colour picker's helper class: dpToPx, its dp-to-pixel conversion. */
package runtime;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    /** dp converted to whole pixels for the context's screen density, rounded to nearest. */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
