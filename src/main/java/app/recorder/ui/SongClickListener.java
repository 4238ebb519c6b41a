/*
 * Item-click handler for the song list. It looks up the clicked row's path in the sheet's paths
 * list and releases the recorder's current MediaPlayer. After 100 ms it posts a PlaybackRunnable
 * with that path. The list position maps into paths because the adapter is built from titles,
 * which is filled in step with paths.
 */
package app.recorder.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.ads.MainFragment;

import callbacks.StateListener;

import registry.ListenerRegistry;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SongClickListener implements AdapterView.OnItemClickListener {
    public final SongListSheet fragment;

    public SongClickListener(SongListSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SongListSheet fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList arrayList = fragment.paths;
        // If paths is null, String.valueOf yields the text "null" as the path.
        String songPath = String.valueOf(arrayList != null ? (String) arrayList.get(position) : null);
        RecorderFragment recorder = (RecorderFragment) fragment.listener;
        if (recorder.getActivity() != null) {
            try {
                MediaPlayer mediaPlayer = recorder.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    recorder.mediaPlayer = null;
                    StateListener stateListener = ListenerRegistry.listener;
                    if (stateListener != null) {
                        stateListener.updatePlayButton(null);
                    }
                }
            } catch (Exception e) {
                MainFragment.showErrorToast(recorder.getActivity(), String.valueOf(e.getMessage()));
            }
            // A no-argument Handler binds to the current thread's Looper, here the main thread
            // that delivers item clicks. The runnable is posted even if the release above failed.
            new Handler().postDelayed(new PlaybackRunnable(recorder, songPath, 1), 100L);
        }
    }
}
