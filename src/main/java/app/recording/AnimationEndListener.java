package app.recording;

import android.view.View;
import android.view.animation.Animation;

import databinding.ActivityHomeBinding;

import zensabex.music.android.virtual.ZensabexActivity;

/**
 * Listens to the spinning indicator's rotation. kind 0: owner is the home screen
 * (ZensabexActivity); kind 1: owner is the pads widget (RecordingWidgetFragment). The rotation
 * repeats without end, so it only ends when it is cleared or cancelled; the indicator is then
 * hidden so no frozen spinner stays on screen.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final Object owner;

    public AnimationEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any kind other than 0 is treated as the pads widget; an owner of the wrong type throws
        // ClassCastException.
        ActivityHomeBinding binding = this.kind == 0 ? ((ZensabexActivity) this.owner).binding
                : ((RecordingWidgetFragment) this.owner).binding;
        // The binding may be gone if the screen is torn down while the spinner runs.
        if (binding != null) {
            // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
            binding.playingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
