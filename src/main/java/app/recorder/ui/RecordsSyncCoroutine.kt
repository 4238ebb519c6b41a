package app.recorder.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pushes the audio records list into the [AudioRecorderAdapter] of the [AudioRecordsFragment].
 */
class RecordsSyncCoroutine(

	private val fragment: AudioRecordsFragment
) {

	/**
	 * Loads audio records and pushes them into the adapter.
	 *
	 * Behavior:
	 * - Runs [LoadRecordsContinuation] on the background dispatcher
	 * - Sets the adapter list to `fragment.audioRecords`.
	 * - Notifies the adapter that its data changed.
	 */
	suspend fun load(){
		// Suspends until the background load returns, so audioRecords is read only after it has
		// been filled.
		withContext(Dispatchers.Default) {
			LoadRecordsContinuation(fragment).load()
		}
		// Runs on the caller's dispatcher, which is the main thread when launched from MainScope
		// as in AudioRecordsFragment.
		fragment.audioRecorderAdapter.setAudios(fragment.audioRecords)
		fragment.audioRecorderAdapter.notifyDataSetChanged()
	}


}
