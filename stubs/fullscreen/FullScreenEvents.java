/* Stand-in for play-services-ads' FullScreenContentCallback under a decompiled name. */
package fullscreen;

import errors.ShowError;

public abstract class FullScreenEvents {
    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(ShowError error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
