package app.records;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import concurrent.Scope;

import contexts.Completion;

import functions.BinaryFunction;

import helpers.Helpers;

import java.util.List;

import lambdas.SuspendLambdaBase;

import kotlin.Unit;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListRecordActivity;

/**
 * Coroutine that deletes the given records, then refreshes or reloads the list.
 */
public final class DeleteRecordsCoroutine extends SuspendLambdaBase implements BinaryFunction {
  public final ListRecordActivity activity;
  public final List records;
  public DeleteRecordsCoroutine(final ListRecordActivity activity, final List records, final Completion completion) {
    super(2, completion);
    this.activity = activity;
    this.records = records;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((DeleteRecordsCoroutine) create(
          (Scope) scope,
          (Completion) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Completion create(final Object value, final Completion completion) {
    return new DeleteRecordsCoroutine(activity, records, completion);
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

    // Deletes from the database only; activity.audioRecords still holds the previous list.
    db.recordDao()
          .delete(records);
          
    List data = activity.audioRecords;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
      throw null;
    }
    // An empty in-memory list triggers a full reload in a new coroutine instead of a UI refresh.
    if (data.isEmpty()) {
      Helpers.launch(
          listeners.ListenerRegistry.scope(), null,
          new ReloadRecordsCoroutine(
            activity, null
          ),
          3
        );
    } else {
      // The adapter must be touched on the UI thread; mode 0 also allows the rewarded ad.
      activity.runOnUiThread(
          new ListUpdateRunnable(
          activity, 0)
        );
    }
    return Unit.INSTANCE;
  }
}
