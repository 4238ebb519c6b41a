/* Stand-in for Play Core's InstallStateUpdatedListener under a decompiled name. */
package install;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onStateUpdate(zza state);
}
