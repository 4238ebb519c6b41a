/* Stand-in for a decompiled ActivityResultCallback lambda (kind 5: permission result, logged). */
package callback;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d("permission", "granted = " + granted);
    }
}
