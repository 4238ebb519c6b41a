package app.records;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import checks.ContextCombiner;

import concurrent.BaseJob;
import concurrent.Dispatching;
import concurrent.Scope;
import concurrent.StandaloneJob;

import contexts.Completion;
import contexts.EmptyContext;
import contexts.ExecutionContext;
import contexts.InterceptorKey;

import dao.RecordDao;

import dispatch.Dispatcher;

import functions.BinaryFunction;

import java.util.List;

import lambdas.SuspendLambdaBase;

import kotlin.Unit;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListingActivity;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

/**
 * Coroutine that deletes every row, then reloads or refreshes the listing.
 */
public final class ClearRecordsCoroutine extends SuspendLambdaBase implements BinaryFunction {
  public final ListingActivity activity;
  public ClearRecordsCoroutine(final ListingActivity activity, final Completion completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((ClearRecordsCoroutine) create(
          (Scope) scope,
          (Completion) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Completion create(final Object value, final Completion completion) {
    return new ClearRecordsCoroutine(activity, completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppDatabase db;
    ResultKt.throwOnFailure(result);

    db = activity.database;
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("db");
      throw null;
    }

    // delete all rows inside a transaction
    RecordDao dao = db.recordDao();
    ((RoomDatabase) dao.roomDatabase).assertNotSuspendingTransaction();
    // The shared statement is acquired per call and must be released in finally.
    SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteAllStatement).acquire();
    ((RoomDatabase) dao.roomDatabase).beginTransaction();
    // Only a successful update marks the transaction successful; endTransaction always runs.
    try {
      statement.executeUpdateDelete();
      ((RoomDatabase) dao.roomDatabase).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) dao.roomDatabase).endTransaction();
      ((SharedSQLiteStatement) dao.deleteAllStatement).release(statement);
    }

    // This checks the in-memory list, which still holds the rows from before the delete.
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
      EmptyContext empty = EmptyContext.INSTANCE;
      ExecutionContext context = ContextCombiner.combine(empty, empty, true);
      Dispatcher dispatcher = Dispatching.DISPATCHER;
      // The dispatcher is added only when the context has no interceptor of its own.
      ExecutionContext jobContext = context != dispatcher && context.get(InterceptorKey.INSTANCE) == null ? context.plus(dispatcher) : context;
      BaseJob job = new StandaloneJob(jobContext, true);
      // Starts the reload job immediately on that context.
      job.start(1, job, block);
    } else {
      activity.runOnUiThread(
        new ListingUpdateRunnable(activity, 0)
      );
    }

    return Unit.INSTANCE;
  }
}
