/* Part of the Facebook Audience Network stand-in: nothing is fetched from the network. A load
 * answers on the main looper, "loaded" for a non-blank placement id and "failed" (no fill) for a
 * blank one. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class FanLoader {
    private FanLoader() {
    }

    static void answer(Ad ad, AdListener listener, Runnable onLoaded) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = ad.getPlacementId();
            if (id == null || id.trim().isEmpty()) {
                listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            } else {
                if (onLoaded != null) {
                    onLoaded.run();
                }
                listener.onAdLoaded(ad);
            }
        });
    }
}
