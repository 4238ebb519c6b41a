/* Stand-in for kotlinx.coroutines.CoroutineScope under a decompiled name: a real CoroutineScope;
 * of() takes one kotlinx hands over. */
package na;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {

    static y_2 of(Object scope) {
        if (scope == null || scope instanceof y_2) {
            return (y_2) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return real::getCoroutineContext;
    }
}
