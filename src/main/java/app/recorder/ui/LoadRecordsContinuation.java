package app.recorder.ui;

import na.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import sound.recorder.widget.db.AppDatabase;

/**
 * Coroutine body that loads every audio record from the database into the fragment's list; it does
 * not refresh the adapter itself.
 */
public final class LoadRecordsContinuation extends aa.g_2 implements ea.p_2 {
    public final AudioRecordsFragment owner;

    public LoadRecordsContinuation(AudioRecordsFragment listingFragment, y9.e_2 continuation) {
        super(2, continuation);
        this.owner = listingFragment;
    }

    /** For a direct call of the body (RecordsSyncCoroutine runs it inside withContext). */
    public LoadRecordsContinuation(AudioRecordsFragment listingFragment) {
        this(listingFragment, null);
    }

    /** Runs the body here, on the caller's thread. */
    public final Object load() {
        return o(v9.g_2.a);
    }

    @Override
    public final y9.e_2 m(Object obj, y9.e_2 continuation) {
        return new LoadRecordsContinuation(this.owner, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // Must run before any work so a failure result passed in is rethrown instead of being
        // ignored.
        ResultKt.throwOnFailure(obj);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String str = "db";
        if (appDatabase != null) {
            listingFragment.audioRecords = appDatabase.audioRecordDao().getAll();
            return v9.g_2.a;
        }
        // Reaching here means db was never set; the exception names the field and the call does not
        // return normally.
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        LoadRecordsContinuation continuation = (LoadRecordsContinuation) m((y_2) obj, (y9.e_2) obj2);
        v9.g_2 unit = v9.g_2.a;
        continuation.o(unit);
        return unit;
    }
}
