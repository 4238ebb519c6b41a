/* Stand-in for kotlin.coroutines.CoroutineContext under a decompiled name: wraps a real context and
 * hands get/plus on to it. */
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

public class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    /** The element stored under key (a kotlin CoroutineContext.Key), or null. */
    public Object get(Object key) {
        return context.get((kotlin.coroutines.CoroutineContext.Key) key);
    }

    public CoroutineContext plus(CoroutineContext other) {
        return new CoroutineContext(context.plus(unwrap(other)));
    }

    /** The real context behind a wrapper; null means the empty context. */
    public static kotlin.coroutines.CoroutineContext unwrap(CoroutineContext context) {
        return context == null ? EmptyCoroutineContext.INSTANCE : context.context;
    }

    /** foldCopies: the original context with the appended one added (no copyable elements here). */
    public static CoroutineContext fold(CoroutineContext original, CoroutineContext appended) {
        return new CoroutineContext(unwrap(original).plus(unwrap(appended)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContext && ((CoroutineContext) other).context.equals(context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
