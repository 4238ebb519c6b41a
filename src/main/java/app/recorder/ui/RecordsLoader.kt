package app.recorder.ui

import android.database.Cursor
import app.recorder.ui.SongListSheet as SongListFragment
import app.recorder.ui.SongTitlesCollector as CollectSongsBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import model.SongEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the song collection block for [list] on the background dispatcher, then launches
 * [FirstRecordLoader] on the main scope with [cursor], [startPosition] and [endPosition].
 */

internal class RecordsLoader (
	private val list: ArrayList<SongEntry>,
	private val helper: SongListFragment,
	private val cursor: Cursor,
	private val startPosition: Int,
	private val endPosition: Int,
) : Function2<Any?, Any?, Any?> {

	/**
	 * The form SongListSheet.loadSongs launches; the trailing continuation is the one a coroutine
	 * body is created with, none when it is first built.
	 */
	constructor(list: ArrayList<SongEntry>, helper: SongListFragment, cursor: Cursor, startPosition: Int,
			endPosition: Int, continuation: Continuation<*>?) : this(list, helper, cursor, startPosition, endPosition)

	/** Runs [load] as the body of the coroutine it is launched as. */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: Any?, continuation: Any?): Any? =
		this::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

	suspend fun load() {
		val firstRef = Ref.ObjectRef<String>()
		val secondRef: Ref.ObjectRef<String> = Ref.ObjectRef()

		// withContext suspends until song collection finishes, so the refs hold their final values
		// before the cursor is read.
		withContext(Dispatchers.Default) {
			CollectSongsBlock(
				list,
				firstRef,
				secondRef,
				helper, null,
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
