package app.recorder.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import na.h0_2;
import na.h1_2;
import na.n1_2;

import app.recorder.adapter.AudioRecorderAdapter;

import q7.s0_2;
import q7.u0_2;

import app.recorder.data.AudioRecord;

/**
 * One click listener for the listing screen; action picks the behavior: 0 toggles select-all, 1
 * and 2 leave selection mode, 3 deletes the selected records, anything else shows a placeholder
 * toast.
 */
public final class ListingClickListener implements View.OnClickListener {
    public final int action;
    public final AudioRecordsFragment owner;

    public ListingClickListener(AudioRecordsFragment listingFragment, int action) {
        this.action = action;
        this.owner = listingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int i = 0;
        AudioRecordsFragment listingFragment = this.owner;
        y9.k_2 context = null;
        switch (action) {
            case 0:
                {
                    int requestCode = AudioRecordsFragment.INITIAL_VALUE;
                    s0_2.v(listingFragment, "this$0");
                    // Flips isAllSelected in place, so the logged value is the new state, and
                    // every record below is set to match it.
                    Log.d("ListingTag", String.valueOf(listingFragment.isAllSelected ^= true));
                    List records = listingFragment.audioRecords;
                    if (records == null) {
                        s0_2.O("audioRecords");
                        throw null;
                    }
                    Iterator iterator = ((Iterable) records).iterator();
                    while (iterator.hasNext()) {
                        ((AudioRecord) iterator.next()).isChecked = listingFragment.isAllSelected;
                    }
                    if (listingFragment.isAllSelected) {
                        List allRecords = listingFragment.audioRecords;
                        if (allRecords == null) {
                            s0_2.O("audioRecords");
                            throw null;
                        }
                        // selectedCount is the list size when all are selected and stays 0 when
                        // deselecting; with five records, select-all gives 5, and the next click
                        // gives 0.
                        i = allRecords.size();
                    }
                    listingFragment.selectedCount = i;
                    listingFragment.updateActionButtons();
                    AudioRecorderAdapter adapter = listingFragment.audioRecorderAdapter;
                    if (adapter == null) {
                        s0_2.O("audioRecorderAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    int requestCode = AudioRecordsFragment.INITIAL_VALUE;
                    s0_2.v(listingFragment, "this$0");
                    listingFragment.disableSelectionMode();
                    return;
                }
            case 2:
                {
                    int requestCode = AudioRecordsFragment.INITIAL_VALUE;
                    s0_2.v(listingFragment, "this$0");
                    listingFragment.disableSelectionMode();
                    return;
                }
            case 3:
                {
                    int requestCode = AudioRecordsFragment.INITIAL_VALUE;
                    s0_2.v(listingFragment, "this$0");
                    // Leaving selection mode first does not clear the isChecked flags here, since
                    // both filters below still read them.
                    listingFragment.disableSelectionMode();
                    List records = listingFragment.audioRecords;
                    if (records == null) {
                        s0_2.O("audioRecords");
                        throw null;
                    }
                    ArrayList selected = new ArrayList<>();
                    for (Object record : (Iterable) records) {
                        if (((AudioRecord) record).isChecked) {
                            selected.add(record);
                        }
                    }
                    List allRecords = listingFragment.audioRecords;
                    if (allRecords == null) {
                        s0_2.O("audioRecords");
                        throw null;
                    }
                    // The list is split in two passes: selected goes to the delete job, and
                    // remaining replaces audioRecords at once, so the fragment drops the deleted
                    // items before the database delete runs.
                    ArrayList remaining = new ArrayList<>();
                    for (Object record : (Iterable) allRecords) {
                        if (!((AudioRecord) record).isChecked) {
                            remaining.add(record);
                        }
                    }
                    listingFragment.audioRecords = remaining;
                    DeleteRecordsContinuation block = new DeleteRecordsContinuation(listingFragment, selected, null);
                    // Start the delete job as a coroutine on the default dispatcher
                    y9.k_2 emptyContext = y9.k_2.a;
                    // Both bit tests are always true for the constant 3, so context becomes the
                    // empty context and i becomes 1; the h1_2 branch below is only taken when i is
                    // 2, so it never runs here.
                    if ((3 & 1) != 0) {
                        context = emptyContext;
                    }
                    if ((3 & 2) != 0) {
                        i = 1;
                    }
                    y9.j_2 coroutineContext = u0_2.l(emptyContext, context, true);
                    ta.d_2 dispatcher = h0_2.a;
                    // The dispatcher is added only when the merged context carries no f_2 element,
                    // so an existing one in the context is kept.
                    if (coroutineContext != dispatcher && coroutineContext.r(y9.f_2.a) == null) {
                        coroutineContext = coroutineContext.z(dispatcher);
                    }
                    na.a_2 coroutine;
                    if (i == 2) {
                        coroutine = new h1_2(coroutineContext, block);
                    } else {
                        coroutine = new n1_2(coroutineContext, true);
                    }
                    coroutine.S(i, coroutine, block);
                    return;
                }
            default:
                {
                    int requestCode = AudioRecordsFragment.INITIAL_VALUE;
                    s0_2.v(listingFragment, "this$0");
                    Toast.makeText(listingFragment.requireActivity(), "rename clicked", 0).show();
                    return;
                }
        }
    }
}
