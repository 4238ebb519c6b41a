/* Stand-in for kotlinx.coroutines.StandaloneCoroutine (private in kotlinx) under a decompiled name:
 * the job launch builds; uncaught failures go to the context's exception handler. */
package jobs;

import coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StandaloneCoroutine extends na.a_2 {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
