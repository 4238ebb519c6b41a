package app.recorder.timer;

import java.util.TimerTask;

import com.google.android.gms.internal.ads.l3_2;

/**
 * The scheduled task behind the recorder's clock (also named TimerTickTask): each run is one tick
 * of the timer.
 */
public final class RecordingTimerTask extends TimerTask {
    public final l3_2 timer;

    public RecordingTimerTask(l3_2 timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.timer.a();
    }
}
