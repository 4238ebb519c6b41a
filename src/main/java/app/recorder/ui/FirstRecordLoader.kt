package app.recorder.ui

import android.database.Cursor
import app.recorder.ui.CursorReader as CollectRecordsBlock
import app.recorder.ui.SongListSheet as SongListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When [cursor] has rows, runs the record collection block on the background dispatcher.
 * In every case the song list of [helper] is bound afterwards.
 */

internal class FirstRecordLoader (
	private val startPosition: Int,
	private val endPosition: Int,
	private val cursor: Cursor,
	private val helper: SongListFragment,
){

	/**
	 * moveToFirst also places the cursor on its first row, so the collection block starts reading
	 * from row one.
	 */
	suspend fun load() {
		// For an empty cursor the collection block is skipped, but the song list is still bound.
		if (!cursor.moveToFirst()) {

			SongListFragment.bindSongList(helper)
		} else {
			withContext(Dispatchers.Default) {
				CollectRecordsBlock(
					startPosition,
					endPosition,
					cursor,
					null, helper,
				).load()
			}

			SongListFragment.bindSongList(helper)
		}
	}

}
