/* Stand-in for kotlinx.coroutines.Dispatchers under a decompiled name: a = Default. */
package na;

public final class h0_2 {
    public static final ta.d_2 a = ta.d_2.INSTANCE;

    private h0_2() {
    }
}
