/* Stand-in for kotlin.coroutines.ContinuationInterceptor under a decompiled name: a is its Key. */
package y9;

public final class f_2 {
    public static final kotlin.coroutines.ContinuationInterceptor.Key a = kotlin.coroutines.ContinuationInterceptor.Key;

    private f_2() {
    }
}
