/* Stand-in for kotlinx.coroutines.AbstractCoroutine under a decompiled name: it is the real one,
 * plus start(mode, receiver, block) with the decompiled CoroutineStart number (1 DEFAULT, 2 LAZY,
 * 3 ATOMIC, 4 UNDISPATCHED; 0 is taken as DEFAULT). */
package jobs;

import coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> {
    protected AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(CoroutineContext.unwrap(parentContext), true, active);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start(int mode, Object receiver, Object block) {
        start(startOf(mode), receiver, (Function2) block);
    }

    public static CoroutineStart startOf(int mode) {
        CoroutineStart[] starts = CoroutineStart.values();
        return mode >= 1 && mode <= starts.length ? starts[mode - 1] : CoroutineStart.DEFAULT;
    }
}
