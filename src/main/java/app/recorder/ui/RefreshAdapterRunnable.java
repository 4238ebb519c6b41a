/*
 * Pushes the owner fragment's current audioRecords list into its adapter and redraws it; it is
 * posted through runOnUiThread. Both action codes do the same work: DeleteRecordsContinuation
 * posts code 0 and SearchRecordsContinuation posts code 1.
 */
package app.recorder.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.recorder.adapter.AudioRecorderAdapter;

public final class RefreshAdapterRunnable implements Runnable {
    /**
     * Code 0 and any other value lead to the same result.
     */
    public final int action;
    public final AudioRecordsFragment owner;

    public RefreshAdapterRunnable(AudioRecordsFragment listingFragment, int action) {
        this.action = action;
        this.owner = listingFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        AudioRecordsFragment listingFragment = this.owner;
        switch (action) {
            case 0:
                // Both the adapter and the list must be set; the adapter is checked first, so when
                // both are missing the error names audioRecorderAdapter.
                AudioRecorderAdapter audioRecorderAdapter = listingFragment.audioRecorderAdapter;
                if (audioRecorderAdapter != null) {
                    List list = listingFragment.audioRecords;
                    if (list != null) {
                        // The adapter receives the same list object the fragment holds, so a later
                        // replacement of the fragment's list needs another refresh before it
                        // shows.
                        audioRecorderAdapter.records = list;
                        // Redraws every row, which suits a list that was swapped as a whole.
                        audioRecorderAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
                throw null;
            default:
                AudioRecorderAdapter audioRecorderAdapter2 = listingFragment.audioRecorderAdapter;
                if (audioRecorderAdapter2 != null) {
                    List list2 = listingFragment.audioRecords;
                    if (list2 != null) {
                        audioRecorderAdapter2.records = list2;
                        audioRecorderAdapter2.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
                throw null;
        }
    }
}
