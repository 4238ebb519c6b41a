package app.recorder;

import sound.recorder.ui.RecordingListener;

/**
 * The recorder screen currently shown; set when its view is created.
 */
public final class RecorderListenerHolder {
    /**
     * Null until the recorder screen's view exists, so callers must check it.
     */
    public static RecordingListener listener;

    private RecorderListenerHolder() {
    }
}
