/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a decompiled name: a is element. */
package fa;

public final class n_2 {
    public Object a;

    public n_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
