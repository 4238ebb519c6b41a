/*
 * A coroutine body that empties the record table for a ListingActivity and then refreshes its
 * listing. It runs the DAO's shared delete-all statement inside a Room transaction, then checks
 * the activity's cached audioRecords. If that list is empty, it launches a LoadListingCoroutine in
 * GlobalScope on the default dispatcher to reload from the database; otherwise it posts a mode-0
 * ListingUpdateRunnable to the UI thread. The activity's database and audioRecords must be set
 * before this runs.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import dao.RecordDao;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListingActivity;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ClearRecordsCoroutine extends SuspendLambda implements Function2 {
  public final ListingActivity activity;
  public ClearRecordsCoroutine(final ListingActivity activity, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    // Builds a fresh copy bound to the given completion and runs its body at once, with Unit as
    // the resumed result.
    return ((ClearRecordsCoroutine) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // The value argument is ignored; only the activity and the completion carry over.
    return new ClearRecordsCoroutine(activity, completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppDatabase db;
    // Rethrows if the coroutine resumed with a failure, before any database work.
    ResultKt.throwOnFailure(result);

    db = activity.database;
    // Intrinsics throws UninitializedPropertyAccessException here; the throw null is never
    // reached.
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("db");
      throw null;
    }

    // delete all rows inside a transaction
    RecordDao dao = db.recordDao();
    ((RoomDatabase) dao.roomDatabase).assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns to
    // Room whether or not the delete throws.
    SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteAllStatement).acquire();
    ((RoomDatabase) dao.roomDatabase).beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      statement.executeUpdateDelete();
      ((RoomDatabase) dao.roomDatabase).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) dao.roomDatabase).endTransaction();
      ((SharedSQLiteStatement) dao.deleteAllStatement).release(statement);
    }

    // Reads the in-memory list, not the table just cleared, so the branch depends on what the
    // activity last loaded.
    List records = activity.audioRecords;
    if (records == null) {
      Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
      throw null;
    }
    if (records.isEmpty()) {
      // start the reload as a standalone job on the dispatcher
      LoadListingCoroutine block = new LoadListingCoroutine(
          activity, null
        );
      EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
      // The empty context plus itself stays empty, so the check below always finds no interceptor
      // and adds the default dispatcher.
      CoroutineContext context = empty.plus(empty);
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      CoroutineContext jobContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
      // Starts at once under CoroutineStart.DEFAULT in GlobalScope.
      BuildersKt.launch(GlobalScope.INSTANCE, jobContext, CoroutineStart.DEFAULT, block);
    } else {
      // Mode 0 copies audioRecords into the adapter and refreshes it on the main thread.
      activity.runOnUiThread(
        new ListingUpdateRunnable(activity, 0)
      );
    }

    return Unit.INSTANCE;
  }
}
