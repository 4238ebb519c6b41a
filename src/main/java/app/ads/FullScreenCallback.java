package app.ads;

import android.util.Log;

import errors.ShowError;

import fullscreen.FullScreenEvents;

/**
 * Handles events for the full-screen ad held in adConfig. Clicks, impressions and shows are only
 * logged.
 */
public final class FullScreenCallback extends FullScreenEvents {

    public final AdActivity activity;

    public FullScreenCallback(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override // fullscreen.FullScreenEvents
    public final void onClicked() {
        Log.d("yametere", "Ad was clicked.");
    }

    @Override // fullscreen.FullScreenEvents
    public final void onDismissed() {
        Log.d("yametere", "Ad dismissed fullscreen content.");
        // Clearing adConfig drops the reference to the finished ad. Show failure does the same
        // below.
        this.activity.adConfig = null;
    }

    @Override // fullscreen.FullScreenEvents
    public final void onShowFailed(ShowError error) {
        Log.d("yametere", "Ad failed to show fullscreen content.");
        // A failed show releases the ad just as dismissal does.
        this.activity.adConfig = null;
    }

    @Override // fullscreen.FullScreenEvents
    public final void onImpression() {
        Log.d("yametere", "Ad recorded an impression.");
    }

    @Override // fullscreen.FullScreenEvents
    public final void onShown() {
        Log.d("yametere", "Ad showed fullscreen content.");
    }
}
