/* Stand-in for kotlinx.coroutines.Dispatchers under a decompiled name. */
package jobs;

import scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
