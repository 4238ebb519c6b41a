/* Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under a decompiled name: the
 * context holding kotlinx's Dispatchers.Default. */
package scheduling;

import coroutines.CoroutineContext;

public class DefaultScheduler extends CoroutineContext {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    protected DefaultScheduler() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
