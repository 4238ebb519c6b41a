/*
 * One click listener class serves several buttons of a PlayerActivityWidget, chosen by the action
 * code given at construction. Code 0 goes back, 1 toggles playback, and 2 and 3 seek the media
 * player one second forward or back and move the seek bar by the same amount. Code 4, or any other
 * code, opens the menu. The seek handlers report exceptions through the widget's showError rather
 * than letting them escape the click.
 */
package app.records;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayerWidgetBinding;

import java.io.IOException;

import sound.recorder.widget.ui.activity.PlayerActivityWidget;

public final class PlayerClickListener implements View.OnClickListener {
  /**
   * Read on every click and fixed for the listener's lifetime.
   */
  public final int action;
  public final PlayerActivityWidget widget;
  
  public PlayerClickListener(final PlayerActivityWidget widget, final int action) {
    this.action = action;
    this.widget = widget;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.action) {
      case 0:
        onClickBack(view);
        break;
      case 1:
        onClickPlayStop(view);
        break;
      case 2:
        onClickForward(view);
        break;
      case 3:
        onClickReverse(view);
        break;
      case 4:
      default:
        onClickMenu(view);
        break;
    }
  }

  private final void onClickBack(final View view) {
    
    // Checks the captured widget, not the clicked view, which none of the handlers use.
    Intrinsics.checkNotNullParameter(widget, "this$0");
    
    widget.onBackPressed();
  }

  private final void onClickPlayStop(final View view) {
    Intrinsics.checkNotNullParameter(widget, "this$0");
    widget.togglePlayback();
  }

  private final void onClickForward(final View view) {
    
    Intrinsics.checkNotNullParameter(widget, "this$0");
    MediaPlayer mediaPlayer = widget.mediaPlayer;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
      throw null;
    }
    try {
      // keeps the IOException handler below reachable for the compiler
      if (false) {
        throw (IOException) null;
      }
      // Positions are in milliseconds, so a player at 4200 seeks to 5200.
      int currentPosition = mediaPlayer.getCurrentPosition() + 1000;
      mediaPlayer.seekTo(currentPosition);

      ActivityPlayerWidgetBinding binding = widget.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ProgressBar seekBar = (SeekBar) binding.seekBar;
      // Shifts the bar by the same 1000 instead of reading the position back from the player.
      seekBar.setProgress(seekBar.getProgress() + 1000);
    } catch (IOException e) {
      String message = e.getMessage();
      message = String.valueOf(message);
      widget.showError(message);
    } catch (IllegalStateException e) {
      String message = e.getMessage();
      widget.showError(String.valueOf(message));
    } catch (Exception e) {
      String message = e.getMessage();
      widget.showError(String.valueOf(message));
    }
  }

  private final void onClickReverse(final View view) {
    Intrinsics.checkNotNullParameter(widget, "this$0");
    MediaPlayer mediaPlayer = widget.mediaPlayer;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
      throw null;
    }
    try {
      // keeps the IOException handler below reachable for the compiler
      if (false) {
        throw (IOException) null;
      }
      // From 500 this asks seekTo for -500; how a negative position is handled is up to
      // MediaPlayer.
      int currentPosition = mediaPlayer.getCurrentPosition() - 1000;
      mediaPlayer.seekTo(currentPosition);

      ActivityPlayerWidgetBinding binding = widget.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ProgressBar seekBar = (SeekBar) binding.seekBar;
      // Lowers progress by the same 1000 the player moved.
      seekBar.setProgress(seekBar.getProgress() - 1000);
    } catch (IOException e) {
      String message = e.getMessage();
      message = String.valueOf(message);
      widget.showError(message);
    } catch (IllegalStateException e) {
      String message = e.getMessage();
      widget.showError(String.valueOf(message));
    } catch (Exception e) {
      String message = e.getMessage();
      widget.showError(String.valueOf(message));
    }
  }

  private final void onClickMenu(final View view) {
    // Calls a static method on the widget class and passes the widget explicitly.
    PlayerActivityWidget.showMenu(widget);
  }
}
