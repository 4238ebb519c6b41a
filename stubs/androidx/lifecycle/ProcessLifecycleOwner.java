/* Stand-in for lifecycle-process' androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is
 * not in the build), with its counters and flags open to MultiTaskRunnable case 6, its delayed pause/stop
 * dispatch: mStartedCounter = started activities, mResumedCounter = resumed activities,
 * mPauseSent, mStopSent, mRegistry = its lifecycle, sInstance = the process-wide instance. */
package androidx.lifecycle;

/**
 * Nothing drives this registry, unlike the library's, which follows the activities.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public int mStartedCounter;
    public int mResumedCounter;
    public boolean mPauseSent = true;
    public boolean mStopSent = true;
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    public static LifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
