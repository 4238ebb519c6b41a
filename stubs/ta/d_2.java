/* Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under a decompiled name: the
 * context holding kotlinx's Dispatchers.Default. */
package ta;

public final class d_2 extends y9.j_2 {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
