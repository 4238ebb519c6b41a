package sound.recorder.widget.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import zensabex.music.android.virtual.R;

/**
 * The player screen's waveform: a row of spikes filling the view's width. The player's update
 * task (MultiTaskRunnable case 19) sets the spikes while the recording plays; this view only draws them.
 */
public class PlayerWaveformView extends View {
    public RectF[] spikes = new RectF[0];
    public float viewHeight;
    public int spikeWidth = 9;
    public float spikeSpace = 6f;
    private final float radius = 6f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF drawn = new RectF();

    public PlayerWaveformView(Context context) {
        this(context, null);
    }

    public PlayerWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.player_spike));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Number of spikes that fit across, e.g. 1080 px / (9 + 6) = 72.
        int count = (int) (w / (spikeWidth + spikeSpace));
        // Recreated on every size change, which drops spikes already set until the update task
        // fills them again.
        spikes = new RectF[Math.max(count, 0)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF spike : spikes) {
            if (spike != null) {
                // Drawn from a sorted copy; the stored spike stays as the update task set it.
                drawn.set(spike);
                // Orders the edges (left <= right, top <= bottom), so a spike stored upside down
                // draws like any other.
                drawn.sort();
                canvas.drawRoundRect(drawn, radius, radius, paint);
            }
        }
    }
}
