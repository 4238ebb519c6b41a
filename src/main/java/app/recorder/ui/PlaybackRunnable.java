/*
 * Runnable with two jobs picked by the action code: code 0 writes the elapsed-time text into the
 * timer view, and any other code starts playback of the file at the given path. For playback it
 * creates a MediaPlayer and stores it on the owner fragment. It then prepares the player
 * asynchronously and leaves starting to PlayerPreparedListener, while a PlaybackCompletionListener
 * handles the end of playback. The value field holds the duration text or the file path, depending
 * on the code.
 */
package app.recorder.ui;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import holders.IndicatorHolder;
import kotlin.jvm.internal.Intrinsics;
import holders.SongSheetHolder;

import app.ads.MainFragment;
import databinding.RecordBinding;
import app.recorder.listener.ProgressListener;
import app.recorder.player.PlaybackCompletionListener;

import callbacks.IndicatorListener;

public final class PlaybackRunnable implements Runnable {
    public final int action;
    public final RecorderFragment owner;
    /**
     * Duration text for code 0, or the file path or URI string for any other code; it must not be
     * null.
     */
    public final String value;

    public PlaybackRunnable(RecorderFragment recorderFragment, String value, int action) {
        this.action = action;
        this.owner = recorderFragment;
        this.value = value;
    }

    @Override
    public final void run() {
        int action = this.action;
        String value = this.value;
        RecorderFragment recorderFragment = this.owner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNullParameter(value, "$duration");
                // The text is written only while recording, so a tick that runs after recording
                // has stopped leaves the view unchanged.
                if (recorderFragment.isRecording) {
                    RecordBinding recordBinding = recorderFragment.binding;
                    Intrinsics.checkNotNull(recordBinding);
                    recordBinding.timerView.setText(value);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNullParameter(value, "$filePath");
                try {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Stored on the fragment before preparing, because both the prepared listener
                    // and the prepareAsync call below read the player from the fragment, not from
                    // this local variable.
                    recorderFragment.mediaPlayer = mediaPlayer;
                    // If the source cannot be opened, setDataSource throws an IOException, which
                    // is handled below.
                    mediaPlayer.setDataSource(recorderFragment.requireActivity(), Uri.parse(value));
                    Float volume = recorderFragment.volume;
                    // The same volume goes to both channels; with no volume set, the player keeps
                    // its default.
                    if (volume != null) {
                        float floatValue = volume.floatValue();
                        Float rightVolume = recorderFragment.volume;
                        Intrinsics.checkNotNull(rightVolume);
                        mediaPlayer.setVolume(floatValue, rightVolume.floatValue());
                    }
                    mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(recorderFragment));
                    MediaPlayer mediaPlayer2 = recorderFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        // Preparation runs in the background and this call returns at once;
                        // playback itself begins in PlayerPreparedListener.
                        mediaPlayer2.prepareAsync();
                    }
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, recorderFragment));
                    // The flags are set as soon as preparation is requested, before any audio
                    // actually plays.
                    recorderFragment.isPlaying = true;
                    recorderFragment.isPlayerActive = true;
                    return;
                } catch (IOException e) {
                    ProgressListener progressListener = SongSheetHolder.listener;
                    if (progressListener != null) {
                        ((SongListSheet) progressListener).stopRotation();
                    }
                    IndicatorListener indicatorListener = IndicatorHolder.listener;
                    if (indicatorListener != null) {
                        indicatorListener.stopSpinner();
                    }
                    recorderFragment.isPlaying = false;
                    MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                    return;
                }
        }
    }
}
