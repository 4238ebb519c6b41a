/* Stand-in for an obfuscated name of Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics and
 * kotlin.ResultKt); it hands on to them. Field a is the app's indicator holder. */
package q7;

import callbacks.IndicatorListener;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class s0_2 {
    /** The screen that shows the playing indicator (home screen or pads widget). */
    public static IndicatorListener a;

    private s0_2() {
    }

    /** throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void O(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void u(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void v(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
