/* Stand-in for kotlinx.coroutines.LazyStandaloneCoroutine (private in kotlinx) under a decompiled
 * name: a job that starts its block only when started. */
package jobs;

import coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext parentContext, Object block) {
        super(parentContext, false);
        this.block = (Function2) block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        ContinuationKt.startCoroutine(block, this, this);
    }
}
