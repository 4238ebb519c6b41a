/* Stand-in for a loaded play-services-ads full-screen ad under a decompiled name. */
package admob;

import fullscreen.FullscreenAd;

public class LoadedAd extends FullscreenAd {
    public LoadedAd(String adUnitId) {
        super(adUnitId);
    }
}
