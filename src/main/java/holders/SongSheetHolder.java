package holders;

import app.recorder.listener.ProgressListener;

/** The song list sheet being shown, set when its view is created. */
public final class SongSheetHolder {
    /**
     * Static; null until a song sheet has created its view.
     */
    public static ProgressListener listener;

    private SongSheetHolder() {
    }
}
