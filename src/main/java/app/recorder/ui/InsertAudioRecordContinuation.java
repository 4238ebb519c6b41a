/*
 * Inserts one new audio record, stamped with the current time, into the database as a coroutine
 * body. The body builds the record from the title, file path and duration given at construction.
 * It then writes the record through the DAO's insertion adapter inside a transaction, after a
 * check that the code is not on the main thread.
 */
package app.recorder.ui;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import sound.recorder.widget.db.AppDatabase;

import app.recorder.data.AudioRecord;
import app.recorder.data.AudioRecordDao;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAudioRecordContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppDatabase database;
    public final String filePath;
    public final String duration;
    public final String title;

    /**
     * Arguments arrive as title, filePath, duration, an order that differs from the field order,
     * so callers must pass them in this order.
     */
    public InsertAudioRecordContinuation(AppDatabase appDatabase, String title, String filePath, String duration, Continuation continuation) {
        super(2, continuation);
        this.database = appDatabase;
        this.title = title;
        this.filePath = filePath;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new start reuses the same database and the same three values.
        return new InsertAudioRecordContinuation(this.database, this.title, this.filePath, this.duration, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioRecordDao audioRecordDao = this.database.audioRecordDao();
        AudioRecord[] records = new AudioRecord[1];
        String title = this.title;
        String filePath = this.filePath;
        // Creation time in milliseconds since the epoch, taken when the body runs rather than when
        // the object was built.
        long time = new Date().getTime();
        String duration = this.duration;
        // AudioRecord takes the time first, then title, file path and duration; the one-element
        // array holds the record for the insert.
        records[0] = new AudioRecord(time, title, filePath, duration);
        // Insert the new record inside a database transaction
        audioRecordDao.db.assertNotMainThread();
        // The main-thread check comes before the transaction opens, so a call from the UI thread
        // fails before any database work starts.
        audioRecordDao.db.beginTransaction();
        // The transaction is marked successful only when the insert completes; endTransaction always
        // runs, so a failed insert is rolled back.
        try {
            AudioRecordDao.InsertionAdapter insertionAdapter = audioRecordDao.insertionAdapter;
            // The statement is borrowed from the adapter and handed back in the inner finally,
            // even when binding or the insert throws.
            SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                // Fills the statement's placeholders with the record's columns before the insert
                // runs.
                insertionAdapter.bind(statement, records[0]);
                statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            audioRecordDao.db.setTransactionSuccessful();
        } finally {
            audioRecordDao.db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a fresh copy and runs its body at once on the calling thread; nothing suspends,
        // so Unit is always returned.
        InsertAudioRecordContinuation continuation = (InsertAudioRecordContinuation) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
