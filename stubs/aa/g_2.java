/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a decompiled name: it is the real
 * one, so kotlinx runs it. m = create, o = invokeSuspend (f = invoke comes from ea.p_2). */
package aa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda implements y9.e_2 {

    public g_2(int arity, y9.e_2 completion) {
        super(arity, completion instanceof y9.e_2.Wrapper ? ((y9.e_2.Wrapper) completion).delegate : completion);
    }

    /** create: a fresh body bound to completion. */
    public abstract y9.e_2 m(Object value, y9.e_2 completion);

    /** invokeSuspend: the body; returns its result. */
    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) m(value, y9.e_2.of(completion));
    }
}
