package app.recorder.ui;

import android.app.Activity;

import na.y_2;



/**
 * Coroutine body that reloads every audio record from the database into the fragment's list, then
 * refreshes the adapter on the UI thread (the delete job starts it when no record remains).
 */
public final class ReloadRecordsContinuation extends aa.g_2 implements ea.p_2 {
    public final AudioRecordsFragment owner;

    public ReloadRecordsContinuation(AudioRecordsFragment listingFragment, y9.e_2 continuation) {
        super(2, continuation);
        this.owner = listingFragment;
    }

    @Override
    public final y9.e_2 m(Object obj, y9.e_2 continuation) {
        return new ReloadRecordsContinuation(this.owner, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // The load body, then the adapter refresh on the UI thread.
        new LoadRecordsContinuation(this.owner, null).o(obj);
        Activity activity = this.owner.getActivity();
        // Skipped without an error once the fragment is detached.
        if (activity != null) {
            activity.runOnUiThread(new RefreshAdapterRunnable(this.owner, 0));
        }
        return v9.g_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ReloadRecordsContinuation continuation = (ReloadRecordsContinuation) m((y_2) obj, (y9.e_2) obj2);
        v9.g_2 unit = v9.g_2.a;
        continuation.o(unit);
        return unit;
    }
}
