/*
 * Receives the outcome of a permission request and reacts according to the action code chosen at
 * construction. A refusal shows the owner fragment's permission-denied message for every code. A
 * grant starts recording for code 0, does nothing for code 1 and calls showInterstitialAd for any
 * other code.
 */
package app.recorder.ui;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    /**
     * 0 and 1 have their own branches, and all other values share the default branch.
     */
    public final int action;
    public final RecorderFragment owner;

    public PermissionResultCallback(RecorderFragment recorderFragment, int action) {
        this.action = action;
        this.owner = recorderFragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        int action = this.action;
        RecorderFragment recorderFragment = this.owner;
        Boolean granted = result;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                // The result arrives boxed; the non-null check throws before unboxing if it is
                // null.
                Intrinsics.checkNotNull(granted);
                if (granted.booleanValue()) {
                    recorderFragment.startRecording();
                    return;
                } else {
                    recorderFragment.showPermissionDenied();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNull(granted);
                // Code 1 reacts only to a refusal; on a grant it returns with nothing else to do.
                if (!granted.booleanValue()) {
                    recorderFragment.showPermissionDenied();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNull(granted);
                if (granted.booleanValue()) {
                    recorderFragment.showInterstitialAd();
                    return;
                } else {
                    recorderFragment.showPermissionDenied();
                    return;
                }
        }
    }
}
