package app.recorder.ui

import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When [cursor] has rows, runs the record collection block on the background dispatcher.
 * In every case the song list of [sheet] is bound afterwards.
 */

internal class FirstRecordLoader (
	private val titleColumn: Int,
	private val pathColumn: Int,
	private val cursor: Cursor,
	private val sheet: SongListSheet,
){

	/**
	 * moveToFirst also places the cursor on its first row, so the collection block starts reading
	 * from row one.
	 */
	suspend fun load() {
		// For an empty cursor the collection block is skipped, but the song list is still bound.
		if (!cursor.moveToFirst()) {

			SongListSheet.bindSongList(sheet)
		} else {
			withContext(Dispatchers.Default) {
				CursorReader(
					titleColumn,
					pathColumn,
					cursor,
					null, sheet,
				).load()
			}

			SongListSheet.bindSongList(sheet)
		}
	}

}
