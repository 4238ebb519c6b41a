package app.ads;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the coroutine launched once an in-app update has downloaded: asks the update manager to
 * install it.
 */
public final class CompleteUpdateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AdActivity activity;

    /**
     * The completion continuation is not kept, and only the activity is stored.
     */
    public CompleteUpdateCoroutine(AdActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new update manager is created on each call. The task that completeUpdate returns is
        // not observed here.
        AppUpdateManagerFactory.create(activity).completeUpdate();
        return Unit.INSTANCE;
    }
}
