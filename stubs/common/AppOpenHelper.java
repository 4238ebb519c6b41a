/* Stand-in for play-services-ads' AppOpenAd under a decompiled name. */
package common;

import fullscreen.FullscreenAd;

public abstract class AppOpenHelper extends FullscreenAd {
    protected AppOpenHelper(String adUnitId) {
        super(adUnitId);
    }
}
