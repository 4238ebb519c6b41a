/* Stand-in for StartApp's standard banner view: a real view that shows a placeholder strip once
 * showBanner() is called. */
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class BannerStandard extends FrameLayout {
    public BannerStandard(Context context) {
        super(context);
    }

    public void showBanner() {
        setBackgroundColor(Color.DKGRAY);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        setVisibility(VISIBLE);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
