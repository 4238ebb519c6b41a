/* Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd: loads through the
 * builder's listener (see FanLoader); show() reports displayed and dismissed at once, as no
 * full-screen ad exists. */
package com.facebook.ads;

import android.content.Context;

/**
 * Loading never reaches the network, and show() fires displayed, impression and dismissed in turn
 * before it returns, where the library's ad opens a full-screen activity first.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new Builder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null) {
            listener = ((Config) config).listener;
        }
        FanLoader.answer(this, listener, () -> loaded = true);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public interface InterstitialLoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private static final class Config implements InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        Config(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    private static final class Builder implements InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() {
            return new Config(listener);
        }
    }
}
