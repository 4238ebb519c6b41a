package app.recorder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's scope for database, file and media-store work: kotlinx's IO dispatcher with a
 * supervisor job, so one failed job does not cancel the others.
 */
public final class BackgroundScope {
    /**
     * Not tied to any screen's lifecycle, so its jobs keep running after the screen that launched
     * them is gone.
     */
    private static final CoroutineScope SCOPE =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private BackgroundScope() {
    }

    public static CoroutineScope get() {
        return SCOPE;
    }
}
