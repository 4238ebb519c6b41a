/*
 * Handles clicks on the record listing's controls; one listener class serves several buttons,
 * picked by the action code given at construction. Action 0 toggles select-all, actions 1 and 2
 * leave selection mode, action 3 deletes the checked records, and any other code shows a fixed
 * rename toast. Every action works on the owner fragment's audioRecords list, selection count and
 * adapter. The delete splits the list into checked and unchecked records and keeps the unchecked
 * ones in the fragment at once. It then hands the checked ones to DeleteRecordsContinuation on a
 * background coroutine.
 */
package app.recorder.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.recorder.adapter.AudioRecorderAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.recorder.data.AudioRecord;

public final class ListingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; codes 0 to 3 have their own cases, and every other value
     * falls through to the rename toast.
     */
    public final int action;
    public final AudioRecordsFragment owner;

    public ListingClickListener(AudioRecordsFragment listingFragment, int action) {
        this.action = action;
        this.owner = listingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Shared by two cases: it is the selection count in action 0 and the start-mode flag in
        // action 3.
        int i = 0;
        AudioRecordsFragment listingFragment = this.owner;
        // Stays null unless action 3 sets it to the empty context.
        CoroutineContext context = null;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(listingFragment, "this$0");
                    // The flip of isAllSelected happens inside the log call, so removing this line
                    // would also remove the toggle.
                    Log.d("ListingTag", String.valueOf(listingFragment.isAllSelected ^= true));
                    List records = listingFragment.audioRecords;
                    if (records == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                        throw null;
                    }
                    // Every record's isChecked takes the new flag, so a partly selected list
                    // becomes either fully selected or fully cleared.
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        ((AudioRecord) iterator.next()).isChecked = listingFragment.isAllSelected;
                    }
                    if (listingFragment.isAllSelected) {
                        List allRecords = listingFragment.audioRecords;
                        if (allRecords == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                            throw null;
                        }
                        // The count is the list size when all are selected and 0 otherwise. For
                        // example, with 5 records the first click gives selectedCount 5 and the
                        // next click gives 0.
                        i = allRecords.size();
                    }
                    listingFragment.selectedCount = i;
                    // Runs after the count is stored, so the buttons see the new count.
                    listingFragment.updateActionButtons();
                    AudioRecorderAdapter adapter = listingFragment.audioRecorderAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorderAdapter");
                        throw null;
                    }
                    // Redraws every row so the check marks match the new flags.
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(listingFragment, "this$0");
                    // Actions 1 and 2 do exactly the same thing.
                    listingFragment.disableSelectionMode();
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(listingFragment, "this$0");
                    listingFragment.disableSelectionMode();
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(listingFragment, "this$0");
                    // Leaving selection mode first does not clear the isChecked flags here, since
                    // both filters below still read them.
                    listingFragment.disableSelectionMode();
                    List records = listingFragment.audioRecords;
                    if (records == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                        throw null;
                    }
                    // The first pass collects the checked records to delete; the second pass keeps
                    // the rest. For example, records A, B and C with only B checked give selected
                    // [B] and remaining [A, C].
                    ArrayList selected = new ArrayList<>();
                    for (Object record : (Iterable) records) {
                        if (((AudioRecord) record).isChecked) {
                            selected.add(record);
                        }
                    }
                    List allRecords = listingFragment.audioRecords;
                    if (allRecords == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecords");
                        throw null;
                    }
                    ArrayList remaining = new ArrayList<>();
                    for (Object record : (Iterable) allRecords) {
                        if (!((AudioRecord) record).isChecked) {
                            remaining.add(record);
                        }
                    }
                    // The fragment's list is replaced before the delete starts, so
                    // DeleteRecordsContinuation sees only the remaining records and reloads when
                    // none are left.
                    listingFragment.audioRecords = remaining;
                    // A null continuation is fine here; launch creates the real one through create
                    // when it starts the body.
                    DeleteRecordsContinuation block = new DeleteRecordsContinuation(listingFragment, selected, null);
                    // Start the delete job as a coroutine on the default dispatcher
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // Both bit tests are always true for the constant 3, so context becomes the
                    // empty context and i becomes 1; the lazy branch below is only taken when i is
                    // 2, so it never runs here.
                    if ((3 & 1) != 0) {
                        context = emptyContext;
                    }
                    if ((3 & 2) != 0) {
                        i = 1;
                    }
                    // Adding the empty context leaves it unchanged, so the result is still the
                    // empty context.
                    CoroutineContext coroutineContext = emptyContext.plus(context);
                    // The default dispatcher moves the database and file work off the UI thread.
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The dispatcher is added only when the merged context carries no interceptor,
                    // so an existing one in the context is kept.
                    if (coroutineContext != dispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                        coroutineContext = coroutineContext.plus(dispatcher);
                    }
                    if (i == 2) {
                        BuildersKt.launch(GlobalScope.INSTANCE, coroutineContext, CoroutineStart.LAZY, block);
                    } else {
                        // Starts at once on GlobalScope, so the delete is not tied to the
                        // fragment's lifecycle.
                        BuildersKt.launch(GlobalScope.INSTANCE, coroutineContext, CoroutineStart.DEFAULT, block);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(listingFragment, "this$0");
                    // Any other action code only shows a fixed toast; requireActivity throws if
                    // the fragment is not attached.
                    Toast.makeText(listingFragment.requireActivity(), "rename clicked", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
