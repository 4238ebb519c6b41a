package app.recorder.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import java.io.IOException;

import holders.IndicatorHolder;
import kotlin.jvm.internal.Intrinsics;
import holders.SongSheetHolder;

import app.ads.MainFragment;
import app.recorder.databinding.RecordBinding;
import app.recorder.listener.ProgressListener;
import app.recorder.player.PlaybackCompletionListener;

import callbacks.IndicatorListener;

/**
 * Runnable for the recorder screen: action 0 shows the elapsed duration text, and any other action
 * starts playback of the file at value.
 */
public final class PlaybackRunnable implements Runnable {
    public final int action;
    public final RecorderFragment owner;
    public final String value;

    public PlaybackRunnable(RecorderFragment recorderFragment, String str, int i) {
        this.action = i;
        this.owner = recorderFragment;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.action;
        String str = this.value;
        RecorderFragment recorderFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = RecorderFragment.initialState;
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$duration");
                // A tick that arrives after recording stops is ignored, so the status text is not
                // overwritten.
                if (recorderFragment.isRecording) {
                    RecordBinding recordBinding = recorderFragment.binding;
                    Intrinsics.checkNotNull(recordBinding);
                    ((TextView) recordBinding.statusText).setText(str);
                    return;
                }
                return;
            default:
                int i3 = RecorderFragment.initialState;
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$filePath");
                try {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // The player is stored before it is prepared, because the prepared listener
                    // reads it from the fragment field.
                    recorderFragment.mediaPlayer = mediaPlayer;
                    mediaPlayer.setDataSource(recorderFragment.requireActivity(), Uri.parse(str));
                    Float f = recorderFragment.volume;
                    if (f != null) {
                        float floatValue = f.floatValue();
                        Float f2 = recorderFragment.volume;
                        Intrinsics.checkNotNull(f2);
                        // The same volume is used for the left and right channels.
                        mediaPlayer.setVolume(floatValue, f2.floatValue());
                    }
                    mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(recorderFragment));
                    MediaPlayer mediaPlayer2 = recorderFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.prepareAsync();
                    }
                    // isPlaying is set once the asynchronous prepare is started, before playback
                    // has actually begun; the prepared listener starts it later.
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, recorderFragment));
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
