/* Stand-in for kotlinx.coroutines.LazyStandaloneCoroutine under a decompiled name: starts its block
 * only when started. */
package na;

import coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public class h1_2 extends n1_2 {
    private final Function2 block;

    public h1_2(CoroutineContext parentContext, Object block) {
        super(parentContext, false);
        this.block = (Function2) block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        ContinuationKt.startCoroutine(block, this, this);
    }
}
