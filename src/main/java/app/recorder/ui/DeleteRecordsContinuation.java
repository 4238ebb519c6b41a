/*
 * Runs as a coroutine body that removes the given records from the database through the fragment's
 * record DAO and then deletes each record's audio file from disk. Afterwards it updates the
 * listing. It reads the owner fragment's db and audioRecords fields, so both must be set before it
 * runs; if either is missing, an uninitialized-property exception is thrown. When the fragment's
 * list is empty, the whole listing is reloaded on BackgroundScope; otherwise the adapter is
 * refreshed on the UI thread.
 */
package app.recorder.ui;

import android.app.Activity;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.recorder.BackgroundScope;
import app.recorder.data.AudioRecord;

import sound.recorder.widget.db.AppDatabase;

/**
 * Coroutine body that deletes the given records and their files, then updates the listing.
 */
public final class DeleteRecordsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fragment whose db and audioRecords the body reads, and which then receives the reload or the
     * adapter refresh.
     */
    public final AudioRecordsFragment owner;
    /**
     * Raw list of records to delete; the DAO gets the whole list, and each element is cast to
     * AudioRecord to reach its file path.
     */
    public final List records;

    /**
     * Arity 2 matches Function2, which takes a scope and a completion; the continuation is null
     * when the object is built directly to be handed to launch.
     */
    public DeleteRecordsContinuation(AudioRecordsFragment listingFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = listingFragment;
        this.records = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance for each start, carrying over the owner and the record list; the
        // scope passed as value is not kept.
        return new DeleteRecordsContinuation(this.owner, this.records, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in before the database is touched.
        ResultKt.throwOnFailure(result);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String propertyName = "audioRecords";
        if (appDatabase != null) {
            // Rows are deleted first, then each file by its filePath; File.delete returns false
            // rather than throwing for a missing file, so a record whose file is already gone
            // still leaves the database.
            appDatabase.audioRecordDao().delete(this.records);
            for (Object record : this.records) {
                new File(((AudioRecord) record).filePath).delete();
            }
            List list = listingFragment.audioRecords;
            if (list != null) {
                // An empty list means nothing is left to show, so the full list is fetched again.
                // For example, deleting all three of three records takes this path.
                if (list.isEmpty()) {
                    BuildersKt.launch(BackgroundScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadRecordsContinuation(listingFragment, null));
                } else {
                    Activity activity = listingFragment.getActivity();
                    if (activity != null) {
                        // The adapter may only be changed on the UI thread; action 0 copies
                        // audioRecords into the adapter and redraws it. A detached fragment has no
                        // activity, and the refresh is then skipped.
                        activity.runOnUiThread(new RefreshAdapterRunnable(listingFragment, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached only when audioRecords was never assigned; the helper throws, so the throw
            // null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a fresh copy and runs its body at once on the calling thread; the body never
        // suspends, so the result is always Unit.
        DeleteRecordsContinuation continuation = (DeleteRecordsContinuation) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
