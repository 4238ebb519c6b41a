package app.timer;

/**
 * A screen whose timer ticks post to it (the recorder screen).
 */
public interface PlaybackListener {
}
