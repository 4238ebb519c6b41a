package app.recorder.ui;

import android.app.Activity;

import java.io.File;
import java.util.List;

import na.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.recorder.data.AudioRecord;

import sound.recorder.widget.db.AppDatabase;

/**
 * Coroutine body that deletes the given records and their files, then updates the listing.
 */
public final class DeleteRecordsContinuation extends aa.g_2 implements ea.p_2 {
    public final AudioRecordsFragment owner;
    public final List records;

    public DeleteRecordsContinuation(AudioRecordsFragment listingFragment, List list, y9.e_2 continuation) {
        super(2, continuation);
        this.owner = listingFragment;
        this.records = list;
    }

    @Override
    public final y9.e_2 m(Object obj, y9.e_2 continuation) {
        return new DeleteRecordsContinuation(this.owner, this.records, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String str = "audioRecords";
        if (appDatabase != null) {
            appDatabase.audioRecordDao().delete(this.records);
            for (Object record : this.records) {
                new File(((AudioRecord) record).filePath).delete();
            }
            List list = listingFragment.audioRecords;
            if (list != null) {
                // audioRecords already holds only the remaining records here; when none remain, a
                // reload job is started instead of an adapter refresh.
                if (list.isEmpty()) {
                    p6.b_2.l(z6.b_2.b(), null, new ReloadRecordsContinuation(listingFragment, null), 3);
                } else {
                    Activity activity = listingFragment.getActivity();
                    // getActivity is null once the fragment is detached, and in that case the
                    // refresh is skipped without an error.
                    if (activity != null) {
                        activity.runOnUiThread(new RefreshAdapterRunnable(listingFragment, 0));
                    }
                }
                return v9.g_2.a;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        DeleteRecordsContinuation continuation = (DeleteRecordsContinuation) m((y_2) obj, (y9.e_2) obj2);
        v9.g_2 unit = v9.g_2.a;
        continuation.o(unit);
        return unit;
    }
}
