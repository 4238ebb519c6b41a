/*
 * Draws a live recording level meter. Each addAmplitude call scales one reading, rebuilds the bar
 * rectangles from the newest readings that fit in a third of the screen width, and requests a
 * redraw. onDraw then paints every rectangle as a rounded orange bar. Each reading gives one bar
 * above a baseline at y = 200 and a mirrored bar below it.
 */
package sound.recorder.widget.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RecorderWaveformView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    val amplitudes: ArrayList<Int> = ArrayList()
    val spikes: ArrayList<RectF> = ArrayList()

    private val barWidth = 9F
    private val barGap = 4F
    private val paintRead: Paint = Paint()

    private val maxAmplitude = 200

    private val spikeAreaWidth = resources.displayMetrics.widthPixels/3
    /**
     * Bars shown per redraw: on a 1080-pixel-wide screen, spikeAreaWidth is 360, and 360 / 13
     * truncates to 27.
     */
    private val spikeCount = (spikeAreaWidth/(barWidth+barGap)).toInt()

    init {
        paintRead.color = Color.rgb(255, 127, 0)
    }

    fun addAmplitude(amplitude: Int?){
        amplitude?.let {
            // Null readings are ignored. Otherwise the raw value is divided by 7 and capped at
            // 200, so 700 becomes 100 and 2100 becomes 200.
            val normalized = minOf(it/7, maxAmplitude)
            amplitudes.add(normalized)

            val squashedBars = amplitudes.takeLast(spikeCount)
            spikes.clear()

            squashedBars.forEachIndexed { index, i ->
                val top = maxAmplitude - squashedBars[index].toFloat()
                val bottom = top + squashedBars[index].toFloat()

                // Index 0 is the oldest kept reading and sits at the right edge; each later
                // reading steps 13 pixels to the left.
                val left = spikeAreaWidth - ((barWidth + barGap) * index.toFloat())
                val right = left - barWidth


                // For a value v, the upper rect spans y = 200 - v to 200, and the lower one spans
                // 198 to 200 + v.
                val rect = RectF(left, top, right, bottom)
                val rectCenter = RectF(left, maxAmplitude - 2F, right, maxAmplitude + squashedBars[index].toFloat())
                spikes.add(rect)
                spikes.add(rectCenter)
            }

            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        spikes.forEach {
            canvas.drawRoundRect(it, 6F, 6F, paintRead)
        }
    }
}
