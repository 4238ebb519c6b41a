/*
 * A coroutine body that loads every record through the DAO's getAll and stores the result in a
 * ListRecordActivity's audioRecords. It posts no UI update, so the adapter sees the list only when
 * a later step copies audioRecords into it.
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

public final class InitRecordsLoader extends SuspendLambda implements Function2 {
  public final ListRecordActivity activity;
  public InitRecordsLoader(final ListRecordActivity activity, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((InitRecordsLoader) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    return new InitRecordsLoader(activity, completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    AppDatabase db;
    ResultKt.throwOnFailure(result);

    // Fails with UninitializedPropertyAccessException if the activity's database has not been set.
    db = activity.database;
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("db");
      throw null;
    }

    // Replaces the previous list object rather than adding to it.
    activity.audioRecords = db.recordDao().getAll();

    return Unit.INSTANCE;
  }
}
