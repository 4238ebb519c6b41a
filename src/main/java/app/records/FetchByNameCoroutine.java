/*
 * A coroutine body that replaces a ListRecordActivity's audioRecords with the DAO's findByName
 * result for the stored name. It then posts a mode-1 ListUpdateRunnable to the UI thread, which
 * pushes that list into the adapter without the rewarded-ad step.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListRecordActivity;

public final class FetchByNameCoroutine extends SuspendLambda implements Function2 {
  public final ListRecordActivity activity;
  public final String name;
  public FetchByNameCoroutine(final ListRecordActivity activity, final String name, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.name = name;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((FetchByNameCoroutine) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // Copies the search name into the new instance; the value argument is unused.
    return new FetchByNameCoroutine(activity, name, completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppDatabase db;
    ResultKt.throwOnFailure(result);

    db = activity.database;
    // An unset database throws UninitializedPropertyAccessException before any query runs.
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("db");
      throw null;
    }

    // Written before the runnable is posted, so the refresh reads this result.
    activity.audioRecords = db.recordDao()
        .findByName(name);

    activity.runOnUiThread(
        new ListUpdateRunnable(
          activity, 1
        )
      );

    return Unit.INSTANCE;
  }
}
