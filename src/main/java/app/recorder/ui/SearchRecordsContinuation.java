package app.recorder.ui;

import android.app.Activity;

import na.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import sound.recorder.widget.db.AppDatabase;

/**
 * Coroutine body that replaces the fragment's list with the database search result for name, then
 * refreshes the adapter on the UI thread.
 */
public final class SearchRecordsContinuation extends aa.g_2 implements ea.p_2 {
    public final String name;
    public final AudioRecordsFragment owner;

    public SearchRecordsContinuation(AudioRecordsFragment listingFragment, String str, y9.e_2 continuation) {
        super(2, continuation);
        this.owner = listingFragment;
        this.name = str;
    }

    @Override
    public final y9.e_2 m(Object obj, y9.e_2 continuation) {
        return new SearchRecordsContinuation(this.owner, this.name, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioRecordsFragment listingFragment = this.owner;
        AppDatabase appDatabase = listingFragment.db;
        String str = "db";
        if (appDatabase != null) {
            // The search result replaces the whole list, so later select-all and delete act only
            // on the matches.
            listingFragment.audioRecords = appDatabase.audioRecordDao().search(this.name);
            Activity activity = listingFragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new RefreshAdapterRunnable(listingFragment, 1));
            }
            return v9.g_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SearchRecordsContinuation continuation = (SearchRecordsContinuation) m((y_2) obj, (y9.e_2) obj2);
        v9.g_2 unit = v9.g_2.a;
        continuation.o(unit);
        return unit;
    }
}
