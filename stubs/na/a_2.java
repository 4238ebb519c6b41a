/* Stand-in for kotlinx.coroutines.AbstractCoroutine under a decompiled name: S = start(mode,
 * receiver, block). */
package na;

import coroutines.CoroutineContext;

public abstract class a_2 extends jobs.AbstractCoroutine {
    protected a_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    public final void S(int mode, Object receiver, Object block) {
        start(mode, receiver, block);
    }
}
