package app.recorder.timer;

import java.util.TimerTask;

/**
 * The scheduled task behind the recorder's clock (RecordingTimer): each run is one tick
 * of the timer.
 */
public final class RecordingTimerTask extends TimerTask {
    public final RecordingTimer timer;

    public RecordingTimerTask(RecordingTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Runs on the java.util.Timer's background thread, not on the main thread.
        this.timer.tick();
    }
}
