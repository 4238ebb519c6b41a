/*
 * A coroutine body that deletes the given records through a ListRecordActivity's DAO and then
 * refreshes the screen. If the activity's cached audioRecords list is empty afterwards, it
 * launches a ReloadRecordsCoroutine in BackgroundScope. Otherwise it posts a mode-0
 * ListUpdateRunnable to the UI thread, which may also show a rewarded ad.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.recorder.BackgroundScope;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListRecordActivity;

public final class DeleteRecordsCoroutine extends SuspendLambda implements Function2 {
  public final ListRecordActivity activity;
  /**
   * The records to delete; every copy made by create gets the same list.
   */
  public final List records;
  public DeleteRecordsCoroutine(final ListRecordActivity activity, final List records, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.records = records;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((DeleteRecordsCoroutine) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    return new DeleteRecordsCoroutine(activity, records, completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppDatabase db;
    // A failed resume result is rethrown here, before anything is deleted.
    ResultKt.throwOnFailure(result);

    db = activity.database;
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("db");
      throw null;
    }

    // Runs to completion before the cached list is checked below.
    db.recordDao()
          .delete(records);
          
    List data = activity.audioRecords;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
      throw null;
    }
    // The launch context adds nothing, so BackgroundScope's own context decides where the reload
    // runs.
    if (data.isEmpty()) {
      BuildersKt.launch(
          BackgroundScope.get(), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new ReloadRecordsCoroutine(
            activity, null
          )
        );
    } else {
      // Mode 0 is the only mode in which ListUpdateRunnable tries to show a rewarded ad.
      activity.runOnUiThread(
          new ListUpdateRunnable(
          activity, 0)
        );
    }
    return Unit.INSTANCE;
  }
}
