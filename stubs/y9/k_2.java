/* Stand-in for kotlin.coroutines.EmptyCoroutineContext under a decompiled name. */
package y9;

public final class k_2 extends j_2 {
    public static final k_2 a = new k_2();

    private k_2() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
