/* Stand-in for kotlin.coroutines.ContinuationInterceptor under a decompiled name: its Key. */
package coroutines;

public final class ContinuationInterceptor {
    public static final kotlin.coroutines.ContinuationInterceptor.Key Key = kotlin.coroutines.ContinuationInterceptor.Key;

    private ContinuationInterceptor() {
    }
}
