/*
 * A coroutine body that reloads every record from a ListingActivity's database, stores the list in
 * audioRecords and hands it to the adapter. It calls refresh directly within the coroutine rather
 * than posting to the UI thread. ClearRecordsCoroutine launches it on the default dispatcher when
 * the cached list is empty.
 */
package app.records;

import adapters.AudioRecorderAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListingActivity;

public final class LoadListingCoroutine extends SuspendLambda implements Function2 {
  public final ListingActivity activity;
  public LoadListingCoroutine(final ListingActivity activity, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((LoadListingCoroutine) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // Only the activity carries over; the value argument is unused.
    return new LoadListingCoroutine(activity, completion);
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

    // audioRecords is assigned before the cast, so if getAll returns a List that is not an
    // ArrayList, the field is updated but a ClassCastException stops the adapter update.
    ArrayList records = (ArrayList) (activity.audioRecords = db.recordDao().getAll());

    AudioRecorderAdapter adapter = activity.audioRecorderAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
      throw null;
    }
    // The adapter gets the same list object that the activity now holds.
    adapter.data = records;
    adapter.refresh();

    return Unit.INSTANCE;
  }
}
