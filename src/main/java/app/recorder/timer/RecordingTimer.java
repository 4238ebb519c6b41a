package app.recorder.timer;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Timer;

import app.recorder.ui.PlaybackRunnable;
import app.recorder.ui.RecorderFragment;

/**
 * The recorder's elapsed-time clock, one per recording. interval is the tick
 * interval in ms, scheduler the java.util.Timer that drives the ticks (RecordingTimerTask calls
 * tick()), elapsed the elapsed ms. Each tick posts the formatted time to the fragment's timer text
 * (PlaybackRunnable kind 0).
 */
public final class RecordingTimer {
    public final RecorderFragment fragment;
    /**
     * Each tick adds 10 ms, whatever the real delay between runs was.
     */
    public final long interval = 10L;
    /**
     * volatile because ticks write it on the timer thread while format() reads it from other
     * threads.
     */
    public volatile long elapsed;
    public Object scheduler;

    public RecordingTimer(RecorderFragment recorderFragment) {
        this.fragment = recorderFragment;
    }

    /** One tick: adds the interval and shows the new time on the main thread. */
    public final void tick() {
        this.elapsed += this.interval;
        String duration = format();
        RecorderFragment fragment = this.fragment;
        // Falls back to a main-looper handler when the fragment has none, so the text is still
        // posted to the main thread.
        Handler handler = fragment.handler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new PlaybackRunnable(fragment, duration, 0));
    }

    /**
     * Stops the ticks. The elapsed time is kept: the save sheet reads it (format()) after the
     * recording has stopped; the next recording starts with a new clock.
     */
    public final void stop() {
        Object timer = this.scheduler;
        if (timer instanceof Timer) {
            ((Timer) timer).cancel();
        }
    }

    /** The elapsed time as "mm:ss.hh" (hundredths), with "hh:" in front from one hour on. */
    public final String format() {
        long elapsed = this.elapsed;
        // For example, 3725430 ms gives hours 1, minutes 2, seconds 5 and hundredths 43, shown as
        // "01:02:05.43".
        long hundredths = (elapsed % 1000L) / 10L;
        long seconds = (elapsed / 1000L) % 60L;
        long minutes = (elapsed / 60000L) % 60L;
        long hours = elapsed / 3600000L;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d.%02d", hours, minutes, seconds, hundredths);
        }
        return String.format(Locale.US, "%02d:%02d.%02d", minutes, seconds, hundredths);
    }
}
