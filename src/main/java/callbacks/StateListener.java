package callbacks;

import android.media.MediaPlayer;

/** Follows the player: shows the spinning indicator while it plays; held in registry.ListenerRegistry. */
public interface StateListener {
    /**
     * Receives null once playback has ended and the player has been released.
     */
    void updatePlayButton(MediaPlayer mediaPlayer);
}
