/*
 * A coroutine body that replaces a ListingActivity's audioRecords with the DAO's findByName result
 * for the stored name. It then posts a ListingUpdateRunnable to the UI thread to copy that list
 * into the adapter and refresh it.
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
import sound.recorder.widget.ui.activity.ListingActivity;

public final class FetchListingCoroutine extends SuspendLambda implements Function2 {
  public final ListingActivity activity;
  public final String name;
  public FetchListingCoroutine(final ListingActivity activity, final String name, final Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.name = name;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    return ((FetchListingCoroutine) create(
          (CoroutineScope) scope,
          (Continuation) completion
        )).invokeSuspend(
        Unit.INSTANCE
      );
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // The name carries over to each copy, and the value argument is ignored.
    return new FetchListingCoroutine(activity, name, completion);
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

    // The field is set before the runnable is posted, so the refresh shows this search result.
    activity.audioRecords = db.recordDao()
          .findByName(name);

    // Mode 1 behaves the same as mode 0 in ListingUpdateRunnable.
    activity.runOnUiThread(
        new ListingUpdateRunnable(
          activity, 1
        )
      );

    return Unit.INSTANCE;
  }
}
