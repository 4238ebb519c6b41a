/* Stand-in for kotlin.coroutines.CoroutineContext under a decompiled name: r = get, z = plus. */
package y9;

import coroutines.CoroutineContext;

public class j_2 extends CoroutineContext {
    public j_2(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }

    public final Object r(Object key) {
        return get(key);
    }

    public final j_2 z(CoroutineContext other) {
        return new j_2(context.plus(unwrap(other)));
    }
}
