package app.recorder.ui;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the result of a single permission request; action picks what a grant leads to: 0 starts
 * recording, 1 does nothing more, anything else shows the interstitial ad.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int action;
    public final RecorderFragment owner;

    public PermissionResultCallback(RecorderFragment recorderFragment, int i) {
        this.action = i;
        this.owner = recorderFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        int i = this.action;
        RecorderFragment recorderFragment = this.owner;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = RecorderFragment.initialState;
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                // A missing result fails here instead of at the unboxing below.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    recorderFragment.startRecording();
                    return;
                } else {
                    recorderFragment.showPermissionDenied();
                    return;
                }
            case 1:
                int i3 = RecorderFragment.initialState;
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNull(bool);
                // Action 1 only reacts to a denial, so a grant has no visible effect.
                if (!bool.booleanValue()) {
                    recorderFragment.showPermissionDenied();
                    return;
                }
                return;
            default:
                int i4 = RecorderFragment.initialState;
                Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    recorderFragment.showInterstitialAd();
                    return;
                } else {
                    recorderFragment.showPermissionDenied();
                    return;
                }
        }
    }
}
