/*
 * Click handler shared by the song sheet's two buttons, chosen by the int passed in. SongListSheet
 * wires 0 to the stop button: it tears down the recorder's MediaPlayer, then stops and hides the
 * spinning button. SongListSheet wires 1 to the close button, and any value but 0 dismisses the
 * sheet. The sheet's PlaybackController is cast to RecorderFragment to reach the player, its flags
 * and its activity. After teardown, the registered StateListener and IndicatorListener are
 * notified through their static holders.
 */
package app.recorder.ui;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import app.ads.MainFragment;

import callbacks.IndicatorListener;
import callbacks.StateListener;

import registry.ListenerRegistry;

import holders.IndicatorHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final SongListSheet fragment;

    public ControlClickListener(SongListSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SongListSheet fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Throws ClassCastException if the sheet was built with a PlaybackController
                    // that is not a RecorderFragment.
                    RecorderFragment recorder = (RecorderFragment) fragment.listener;
                    // When getActivity() returns null, nothing is torn down, but the rotation is
                    // still stopped below.
                    if (recorder.getActivity() != null) {
                        MediaPlayer mediaPlayer = recorder.mediaPlayer;
                        if (mediaPlayer != null) {
                            try {
                                // lets the compiler accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                // stop, reset and release run in that order. If any of them
                                // throws, the lines after it in this block are skipped, so
                                // mediaPlayer and both flags keep their old values and only the
                                // toast appears.
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                recorder.mediaPlayer = null;
                                recorder.isPlayerActive = false;
                                recorder.isPlaying = false;
                                StateListener stateListener = ListenerRegistry.listener;
                                if (stateListener != null) {
                                    // Called with null here, as SongClickListener does after
                                    // releasing a player.
                                    stateListener.updatePlayButton(null);
                                }
                                IndicatorListener indicatorListener = IndicatorHolder.listener;
                                if (indicatorListener != null) {
                                    indicatorListener.stopSpinner();
                                }
                            } catch (IOException e) {
                                // String.valueOf turns a null exception message into the text
                                // "null". Each of the three handlers shows the same toast.
                                MainFragment.showErrorToast(recorder.getActivity(), String.valueOf(e.getMessage()));
                            } catch (IllegalStateException e) {
                                MainFragment.showErrorToast(recorder.getActivity(), String.valueOf(e.getMessage()));
                            } catch (Exception e) {
                                MainFragment.showErrorToast(recorder.getActivity(), String.valueOf(e.getMessage()));
                            }
                        }
                    }
                    // Runs for action 0 even when the player was null, the activity was gone or
                    // teardown failed.
                    fragment.stopRotation();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The boolean returned by dismissSheet is ignored.
                    fragment.dismissSheet();
                    return;
                }
        }
    }
}
