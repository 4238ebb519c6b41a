/* Stand-in for an obfuscated name of kotlin.jvm.internal.Intrinsics (and a platform-version
 * check); it hands on to them. */
package checks;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** True from Android 8.0 (API 26) on. */
    public static boolean isModernPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
