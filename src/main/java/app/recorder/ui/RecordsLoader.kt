package app.recorder.ui

import android.database.Cursor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the song collection block for [list] on the background dispatcher, then launches
 * [FirstRecordLoader] on the main scope with [cursor], [startPosition] and [endPosition].
 */

internal class RecordsLoader (
	private val list: ArrayList<String>,
	private val helper: SongListFragment,
	private val cursor: Cursor,
	private val startPosition: Int,
	private val endPosition: Int,
){

	suspend fun load() {
		val firstRef = Ref.ObjectRef<String>()
		val secondRef: Ref.ObjectRef<String> = Ref.ObjectRef<String>()

		// withContext suspends until song collection finishes, so the refs hold their final values
		// before the cursor is read.
		withContext(Dispatchers.Default) {
			CollectSongsBlock(
				list,
				firstRef,
				secondRef,
				helper = helper,
			).load()
		}

		// The first-record load is launched, not awaited, so this load returns before the song
		// list is bound.
		MainScope().launch {
			FirstRecordLoader(
				startPosition,
				endPosition,
				cursor,
				helper = helper,
			).load()
		}

	}


}
