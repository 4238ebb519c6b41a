package app.recorder.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;



/**
 * Coroutine body that reloads every audio record from the database into the fragment's list, then
 * refreshes the adapter on the UI thread (the delete job starts it when no record remains).
 */
public final class ReloadRecordsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioRecordsFragment owner;

    public ReloadRecordsContinuation(AudioRecordsFragment listingFragment, Continuation continuation) {
        // Arity 2: the scope and the completion continuation.
        super(2, continuation);
        this.owner = listingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return new ReloadRecordsContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The load body, then the adapter refresh on the UI thread.
        new LoadRecordsContinuation(this.owner, null).invokeSuspend(result);
        Activity activity = this.owner.getActivity();
        // Skipped without an error once the fragment is detached.
        if (activity != null) {
            activity.runOnUiThread(new RefreshAdapterRunnable(this.owner, 0));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        ReloadRecordsContinuation continuation = (ReloadRecordsContinuation) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, so it runs to completion within this call and Unit is
        // returned.
        continuation.invokeSuspend(unit);
        return unit;
    }
}
