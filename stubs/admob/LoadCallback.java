/* Stand-in for play-services-ads' AdLoadCallback under a decompiled name. */
package admob;

import fullscreen.LoadError;

public abstract class LoadCallback {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoadSucceeded(Object ad) {
    }
}
