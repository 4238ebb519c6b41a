/* Stand-in for kotlin.jvm.functions.Function2 under a decompiled name: f = invoke. invoke takes what
 * kotlinx hands over (a scope, a continuation) and passes it to f as na.y_2 / y9.e_2. */
package ea;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first instanceof kotlinx.coroutines.CoroutineScope ? na.y_2.of(first) : first,
                second instanceof kotlin.coroutines.Continuation ? y9.e_2.of(second) : second);
    }
}
