/* Stand-in for ComponentActivity's ReportFullyDrawnExecutorImpl (in activity releases newer than
 * the 1.2.4 used here), which holds one pending task (the fully-drawn reporter's queued
 * runnable); MultiTaskRunnable case 1 runs it once and clears it. */
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    /** The queued task, or null when nothing waits. */
    public Runnable currentRunnable;

    public ReportFullyDrawnExecutorImpl() {
    }

    public ReportFullyDrawnExecutorImpl(Runnable pending) {
        this.currentRunnable = pending;
    }
}
