/*
 * Watches in-app update install state for the activity. Once the update has been downloaded, it
 * tells the user and launches CompleteUpdateCoroutine in the activity's lifecycle scope.
 */
package app.ads;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.R;

import toast.ToastFactory;

public final class DownloadStateListener implements InstallStateUpdatedListener {

    public final Object host;

    public DownloadStateListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // host must be an AdActivity, or the cast throws ClassCastException.
        AdActivity adActivity = (AdActivity) this.host;
        Intrinsics.checkNotNullParameter(adActivity, "this$0");
        // Only a finished download is handled. Every other update is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                String message = adActivity.getString(R.string.download_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The inner catch keeps a failing toast from stopping the coroutine launch below,
                // and logs the error text instead.
                try {
                    ToastFactory.create(adActivity, message.concat("."), 4, Boolean.TRUE).show();
                } catch (Exception e) {
                    adActivity.logMessage(String.valueOf(e.getMessage()));
                }
                // The lifecycle scope ties the coroutine to the activity, so it is cancelled if
                // the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteUpdateCoroutine(adActivity, null));
            } catch (Exception e) {
                // Failures from getString or from the launch end here and leave only a debug log
                // line.
                Log.d("not", "support");
            }
        }
    }
}
