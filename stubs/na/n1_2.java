/* Stand-in for kotlinx.coroutines.StandaloneCoroutine under a decompiled name (the job launch
 * builds; failures go to the context's exception handler). */
package na;

import coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class n1_2 extends a_2 {
    public n1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
