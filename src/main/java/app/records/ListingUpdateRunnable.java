/*
 * A UI-thread task that copies a ListingActivity's audioRecords into its adapter and calls
 * refresh. Modes 0 and 1 run identical code, and any other mode falls into the mode-0 branch, so
 * mode does not change the behaviour.
 */
package app.records;

import adapters.AudioRecorderAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import sound.recorder.widget.ui.activity.ListingActivity;

public final class ListingUpdateRunnable implements Runnable {
  public final int mode;
  public final ListingActivity activity;
  public ListingUpdateRunnable(final ListingActivity activity, final int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
      default:
        
        // An unset adapter or list throws UninitializedPropertyAccessException instead of
        // refreshing.
        AudioRecorderAdapter adapter = activity.audioRecorderAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
          throw null;
        }
        List records = activity.audioRecords;
        if (records == null) {
          Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
          throw null;
        }
        adapter.data = records;
        adapter.refresh();

        break;
      case 1:
        
        AudioRecorderAdapter adapter2 = activity.audioRecorderAdapter;
        if (adapter2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
          throw null;
        }
        List records2 = activity.audioRecords;
        if (records2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
          throw null;
        }
        adapter2.data = records2;
        adapter2.refresh();

        break;
    }
  }
}
