/* Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: a = started
 * activities, b = resumed activities, c = pause sent, d = stop sent, f = its registry (e = handle
 * an event), i = the process-wide instance. d_2 case 6 is its delayed pause/stop dispatch. */
package androidx.lifecycle;

public class h0_2 implements LifecycleOwner {
    public static final h0_2 i = new h0_2();

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f.registry;
    }

    /** Hands obfuscated events on to a real LifecycleRegistry. */
    public static final class Registry {
        public final LifecycleRegistry registry;

        Registry(LifecycleOwner owner) {
            this.registry = new LifecycleRegistry(owner);
        }

        public void e(l_2 event) {
            registry.handleLifecycleEvent(event.toEvent());
        }
    }
}
