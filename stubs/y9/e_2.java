/* Stand-in for kotlin.coroutines.Continuation under a decompiled name: a real Continuation; of()
 * wraps one that kotlinx hands over so the app's coroutine bodies can take it. */
package y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static e_2 of(Object continuation) {
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        return new Wrapper((Continuation<Object>) continuation);
    }

    /** A kotlin Continuation seen as e_2; everything goes to the wrapped one. */
    final class Wrapper implements e_2 {
        public final Continuation<Object> delegate;

        public Wrapper(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
