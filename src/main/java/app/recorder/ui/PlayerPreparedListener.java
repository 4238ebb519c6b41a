/*
 * Starts playback once the owner fragment's MediaPlayer is prepared, then notifies the registered
 * state listener and starts the song sheet's rotation. It reads the player from the fragment, not
 * from the callback argument. Each listener is skipped when its holder is empty.
 */
package app.recorder.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import holders.SongSheetHolder;

import app.recorder.listener.ProgressListener;

import callbacks.StateListener;

import registry.ListenerRegistry;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RecorderFragment owner;

    public PlayerPreparedListener(RecorderFragment recorderFragment) {
        this.owner = recorderFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        RecorderFragment recorderFragment = this.owner;
        Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
        // Uses the player stored on the fragment, so a null field means nothing starts.
        MediaPlayer mediaPlayer2 = recorderFragment.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
        MediaPlayer mediaPlayer3 = recorderFragment.mediaPlayer;
        StateListener stateListener = ListenerRegistry.listener;
        if (stateListener != null) {
            // Passes that same player, which may be null, so the play button can reflect its
            // state.
            stateListener.updatePlayButton(mediaPlayer3);
        }
        ProgressListener progressListener = SongSheetHolder.listener;
        if (progressListener != null) {
            ((SongListSheet) progressListener).startRotation();
        }
    }
}
