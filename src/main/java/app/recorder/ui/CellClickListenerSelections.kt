package app.recorder.ui

/**
 * What the recordings list's rows report to their screen: a tap, a long press (both by adapter
 * position) and the row's share button.
 */
interface CellClickListenerSelections {
    /**
     * The adapter drops NO_POSITION, so positions here are always real adapter positions.
     */
    fun onItemClick(briPosition: Int)
    fun onItemLongClick(briPosition: Int)
    fun onShareClick(amr: AudioModel)
}
