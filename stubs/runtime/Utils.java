/* Stand-in for obfuscated helpers the app calls under one name: dpToPx (the colour picker's
 * dp-to-pixel conversion) and foldCopies (kotlinx.coroutines' CoroutineContextKt.foldCopies, the
 * context a new coroutine starts with). */
package runtime;

import android.content.Context;

import coroutines.CoroutineContext;

public final class Utils {
    private Utils() {
    }

    /** dp converted to whole pixels for the context's screen density, rounded to nearest. */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** foldCopies(original, appended, isNewCoroutine): original with appended added. */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended,
            boolean isNewCoroutine) {
        return CoroutineContext.fold(original, appended);
    }
}
