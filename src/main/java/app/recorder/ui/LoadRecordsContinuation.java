/*
 * Loads every audio record from the database into the owner fragment's audioRecords list. It can
 * run as a coroutine body, or directly on the current thread through load. Neither path refreshes
 * the adapter, so the caller must redraw afterwards.
 */
package app.recorder.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import sound.recorder.widget.db.AppDatabase;

public final class LoadRecordsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fragment whose db is read and whose audioRecords is replaced.
     */
    public final AudioRecordsFragment owner;

    public LoadRecordsContinuation(AudioRecordsFragment listingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = listingFragment;
    }

    /** For a direct call of the body (RecordsSyncCoroutine runs it inside withContext). */
    public LoadRecordsContinuation(AudioRecordsFragment listingFragment) {
        this(listingFragment, null);
    }

    /** Runs the body here, on the caller's thread. */
    public final Object load() {
        // Passes Unit as the previous result, so throwOnFailure lets it through and the body runs
        // straight away; the call returns Unit or throws.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRecordsContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String propertyName = "db";
        if (appDatabase != null) {
            // Assigns a new list object instead of changing the old one in place, so an adapter
            // that holds the old list keeps showing it until it is refreshed.
            listingFragment.audioRecords = appDatabase.audioRecordDao().getAll();
            return Unit.INSTANCE;
        }
        // Reaching here means db was never set; the exception names the field and the call does not
        // return normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a fresh copy and runs its body at once on the calling thread; the result is
        // always Unit.
        LoadRecordsContinuation continuation = (LoadRecordsContinuation) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
