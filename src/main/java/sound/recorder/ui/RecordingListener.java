package sound.recorder.ui;

/**
 * The recorder screen as its holder (app.recorder.RecorderListenerHolder) knows it.
 */
public interface RecordingListener {
}
