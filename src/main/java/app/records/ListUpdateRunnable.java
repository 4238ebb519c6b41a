/*
 * A UI-thread task that copies a ListRecordActivity's audioRecords into its adapter and refreshes
 * it. When mode is 0 and rewarded ads are enabled, it then shows the activity's rewarded ad, or
 * calls the fallback if none is loaded. Any exception from the ad step is reported through
 * showError.
 */
package app.records;

import adapters.AudioRecorderAdapter;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import kotlin.Unit;

import app.events.RewardCallback;

import sound.recorder.widget.ui.activity.ListRecordActivity;

public final class ListUpdateRunnable implements Runnable {
  public final int mode;
  public final ListRecordActivity activity;
  public ListUpdateRunnable(final ListRecordActivity activity, final int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public final void run() {
    // Every mode takes the same branch; mode matters only in the ad check below.
    switch (this.mode) {
    case 1:
    case 0:
    default:
      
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
      // The refresh runs before this try, so adapter failures are not caught here.
      try {
        // only mode 0 shows the rewarded ad after the refresh
        if (this.mode != 0 || !activity.rewardedAdEnabled) break;

        Log.d("yametere", "show");
        RewardedAd rewardedAd = activity.rewardedAd;
        Unit shown = null;
        // shown stays null when no ad is loaded, which leads to the fallback below.
        if (rewardedAd != null) {
          RewardCallback onAdRewardedListener = new RewardCallback(6);
          rewardedAd.show(activity, onAdRewardedListener);
          shown = Unit.INSTANCE;
        }

        if (shown == null) {
          Log.d("yametere", "The rewarded ad wasn't ready yet.");
          activity.showFallback();
        }
      } catch (Exception e) {
        String message = e.getMessage();
        activity.showError(String.valueOf(message));
      }

      break;
    }
  }
}
