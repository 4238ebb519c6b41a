package app.recorder.ui

import android.database.Cursor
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
 * [FirstRecordLoader] on the main scope with [cursor], [titleColumn] and [pathColumn].
 */

internal class RecordsLoader (
	private val list: ArrayList<SongEntry>,
	private val sheet: SongListSheet,
	private val cursor: Cursor,
	private val titleColumn: Int,
	private val pathColumn: Int,
) : Function2<Any?, Any?, Any?> {

	/**
	 * The form SongListSheet.loadSongs launches; the trailing continuation is the one a coroutine
	 * body is created with, none when it is first built.
	 */
	constructor(list: ArrayList<SongEntry>, sheet: SongListSheet, cursor: Cursor, titleColumn: Int,
			pathColumn: Int, continuation: Continuation<*>?) : this(list, sheet, cursor, titleColumn, pathColumn)

	/** Runs [load] as the body of the coroutine it is launched as. */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: Any?, continuation: Any?): Any? =
		this::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

	suspend fun load() {
		val titles = Ref.ObjectRef<String>()
		val paths: Ref.ObjectRef<String> = Ref.ObjectRef()

		// withContext suspends until song collection finishes, so the refs hold their final values
		// before the cursor is read.
		withContext(Dispatchers.Default) {
			SongTitlesCollector(
				list,
				titles,
				paths,
				sheet, null,
			).load()
		}

		// The first-record load is launched, not awaited, so this load returns before the song
		// list is bound.
		MainScope().launch {
			FirstRecordLoader(
				titleColumn,
				pathColumn,
				cursor,
				sheet = sheet,
			).load()
		}

	}


}
