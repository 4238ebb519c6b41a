/* Stand-in for kotlinx.coroutines.StandaloneCoroutine under another decompiled name: the same class
 * as jobs.StandaloneCoroutine. */
package na;

import coroutines.CoroutineContext;

public class n1_2 extends jobs.StandaloneCoroutine {
    public n1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
