/*
 * Runs tasks on a lazily created single worker thread, in the order they are submitted. If the
 * caller is already on the thread held in ownerThread, the task runs at once instead of being
 * queued. The pool keeps no thread alive after 30 idle seconds.
 */
package app.signals;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfinedExecutor implements Executor {
    public final AtomicInteger activeCount = new AtomicInteger(1);
    public final ThreadPoolExecutor pool;
    /**
     * Starts empty, so until it is set, every caller's task is queued.
     */
    public WeakReference ownerThread = new WeakReference(null);

    public ConfinedExecutor() {
        ConfinedThreadFactory threadFactory = new ConfinedThreadFactory(this);
        this.pool = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Without this, the single core thread would stay alive forever even when no work arrives.
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable command) {
        // Already on the pool's own thread: run inline instead of queueing.
        if (Thread.currentThread() == this.ownerThread.get()) {
            command.run();
        } else {
            this.pool.execute(command);
        }
    }
}
