package app.recorder.player;

import android.media.MediaPlayer;

import app.recorder.listener.ProgressListener;
import app.recorder.ui.RecorderFragment;
import app.recorder.ui.SongListSheet;

import callbacks.IndicatorListener;
import callbacks.StateListener;

import holders.IndicatorHolder;
import holders.SongSheetHolder;

import registry.ListenerRegistry;

/**
 * Called when a song started from the song sheet ends. Kind 1: the recorder's player is released
 * and cleared, and the player state, the song sheet and the spinning indicator are told. Any other
 * kind only releases the finished player.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final RecorderFragment owner;

    public PlaybackCompletionListener(int kind, RecorderFragment recorderFragment) {
        this.kind = kind;
        this.owner = recorderFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only kind 1 is tied to the recorder's player. Other kinds release just the player that
        // finished.
        if (this.kind != 1) {
            mediaPlayer.release();
            return;
        }
        RecorderFragment recorderFragment = this.owner;
        MediaPlayer current = recorderFragment.mediaPlayer;
        if (current != null) {
            // This is the fragment's current player, which need not be the one passed in.
            current.release();
        }
        // These fields are cleared together, so the fragment never sees a released player as
        // active.
        recorderFragment.mediaPlayer = null;
        recorderFragment.isPlaying = false;
        recorderFragment.isPlayerActive = false;
        StateListener stateListener = ListenerRegistry.listener;
        if (stateListener != null) {
            // A null player tells the state listener that playback has ended.
            stateListener.updatePlayButton(null);
        }
        // The sheet listener is cast to SongListSheet, so any other ProgressListener throws
        // ClassCastException here.
        ProgressListener progressListener = SongSheetHolder.listener;
        if (progressListener != null) {
            ((SongListSheet) progressListener).stopRotation();
        }
        IndicatorListener indicatorListener = IndicatorHolder.listener;
        if (indicatorListener != null) {
            indicatorListener.stopSpinner();
        }
    }
}
