package app.recorder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recorder.data.AudioRecord
import app.recorder.ui.CellClickListenerSelections
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import zensabex.music.android.virtual.R

/**
 * Rows of the recordings list: name, duration and date, a share button, and in edit mode a
 * checkbox showing the record's isChecked mark. Taps and long presses go to [listener] by position.
 */
class AudioRecorderAdapter(private val listener: CellClickListenerSelections) :
    RecyclerView.Adapter<AudioRecorderAdapter.ViewHolder>() {

    /** The records shown; the listing screen's own list, not a copy. */
    @JvmField
    var records: List<AudioRecord> = emptyList()

    /** In edit mode every row shows its checkbox and a tap toggles it. */
    var editMode = false
        /**
         * Changed only through updateEditMode, which also redraws the rows.
         */
        private set

    /**
     * Created once with the device locale; it formats the record's epoch-millisecond timestamp as
     * day/month/year.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener, View.OnLongClickListener {
        val name: TextView = itemView.findViewById<TextView>(R.id.tvFilename)!!
        val meta: TextView = itemView.findViewById<TextView>(R.id.tvMeta)!!
        val checkbox: CheckBox = itemView.findViewById<CheckBox>(R.id.checkbox)!!
        val share: ImageButton = itemView.findViewById<ImageButton>(R.id.btnItemShare)!!

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            share.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or rebound,
                // and such taps are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Indexes the current records list, so that list must match what the adapter
                    // was last told about.
                    listener.onShareClick(records[position])
                }
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

        override fun onLongClick(v: View): Boolean {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(position)
            }
            // Always consumes the long press, so no plain click follows it.
            return true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        holder.name.text = record.filename
        // For example, duration "01:23" followed by the formatted date.
        holder.meta.text = "${record.duration} ${dateFormat.format(Date(record.timestamp))}"
        if (editMode) {
            holder.checkbox.visibility = View.VISIBLE
            holder.checkbox.isChecked = record.isChecked
        } else {
            // Holders are reused, so a recycled row must not keep the previous record's tick.
            holder.checkbox.visibility = View.GONE
            holder.checkbox.isChecked = false
        }
    }

    override fun getItemCount(): Int = records.size

    /**
     * Only replaces the reference, so the caller must notify the adapter itself.
     */
    fun setAudios(audios: List<AudioRecord>) {
        records = audios
    }

    /** Turns edit mode on or off and redraws every row. */
    fun updateEditMode(mode: Boolean) {
        editMode = mode
        // Every row changes, so a full refresh is used instead of per-item notifications.
        notifyDataSetChanged()
    }
}
