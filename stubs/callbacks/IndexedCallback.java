/* Stand-in for a library's lambda class that runs one of several small callbacks chosen by
 * kind; MultiTaskRunnable case 9 uses kind 5, which runs a JobRequest's work. */
package callbacks;

import jobs.JobRequest;

public final class IndexedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((JobRequest) target).run();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
