/*
 * Click handler whose action is picked by the int given at construction. 0 does nothing. Any other
 * value asks the navigator in ListenerHolder to show a new AudioRecordsFragment and hides the host
 * activity's primaryView, the same view SongListSheet.dismissSheet makes visible again.
 */
package app.recorder.ui;

import android.view.View;

import callbacks.FragmentNavigator;
import callbacks.HostActivity;

import databinding.ActivityHomeBinding;

import host.ActivityHolder;

import holders.ListenerHolder;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.ZensabexActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final int action;

    public CloseClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Example: new CloseClickListener(0) ignores every click, while new CloseClickListener(1),
        // or any other value, takes the default branch.
        switch (this.action) {
            case 0:
                {
                    return;
                }
            default:
                {
                    AudioRecordsFragment recordsFragment = new AudioRecordsFragment();
                    // Both holders are static and may be null, and each step is skipped on its
                    // own, so the primary view is still hidden when no navigator is set.
                    FragmentNavigator navigator = ListenerHolder.listener;
                    if (navigator != null) {
                        navigator.replaceFragment(recordsFragment);
                    }
                    HostActivity activity = ActivityHolder.hostActivity;
                    if (activity != null) {
                        // The cast requires the held activity to be the home activity class; any
                        // other HostActivity throws ClassCastException.
                        ActivityHomeBinding binding2 = ((ZensabexActivity) activity).binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.primaryView.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
