/* Stand-in for kotlinx.coroutines.LazyStandaloneCoroutine under another decompiled name: the same
 * class as jobs.LazyStandaloneCoroutine. */
package na;

import coroutines.CoroutineContext;

public class h1_2 extends jobs.LazyStandaloneCoroutine {
    public h1_2(CoroutineContext parentContext, Object block) {
        super(parentContext, block);
    }
}
