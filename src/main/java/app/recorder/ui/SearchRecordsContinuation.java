/*
 * Replaces the owner fragment's audioRecords with the database records that match the given name,
 * then posts an adapter refresh to the UI thread. It runs as a coroutine body and needs the
 * fragment's db to be set. The DAO's search query decides what counts as a match.
 */
package app.recorder.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import sound.recorder.widget.db.AppDatabase;

public final class SearchRecordsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Passed unchanged to the DAO search.
     */
    public final String name;
    public final AudioRecordsFragment owner;

    public SearchRecordsContinuation(AudioRecordsFragment listingFragment, String name, Continuation continuation) {
        super(2, continuation);
        this.owner = listingFragment;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchRecordsContinuation(this.owner, this.name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String propertyName = "db";
        if (appDatabase != null) {
            // The query runs on the coroutine's own thread; only the adapter update moves to the
            // UI thread.
            listingFragment.audioRecords = appDatabase.audioRecordDao().search(this.name);
            Activity activity = listingFragment.getActivity();
            // A detached fragment has no activity, so the list is still replaced but not redrawn.
            if (activity != null) {
                activity.runOnUiThread(new RefreshAdapterRunnable(listingFragment, 1));
            }
            return Unit.INSTANCE;
        }
        // Names the db field in the exception; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a fresh copy and runs its body at once on the calling thread; the result is
        // always Unit.
        SearchRecordsContinuation continuation = (SearchRecordsContinuation) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
