package app.recorder.ui;

/**
 * What the song sheet plays through: the recorder screen, whose media player the sheet's clicks
 * start and stop.
 */
public interface PlaybackController {
}
