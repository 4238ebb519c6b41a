package app.recording;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import databinding.ActivityHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/**
 * The home screen's pad touch listener, twin of TouchSoundListener (which serves the pads widget):
 * buttonIndex selects the binding view that is animated with R.anim.button and the sound key passed
 * to ZensabexActivity.playSound (index 0 plays 1, 4 to 9 play 2 to 7, 10 and 11 play 8 and 9, 1 to
 * 3 play 11 to 13, any other index plays 10). The index must match the one used where the listener
 * is attached in ZensabexActivity.onCreate.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int buttonIndex;
    public final ZensabexActivity activity;

    public TouchListener(int buttonIndex, ZensabexActivity activity) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    /** A fresh animation per event, so pads pressed together each get their own. */
    private static void animate(ZensabexActivity activity, View target) {
        // Called for every touch event, including moves and releases, so each one restarts the
        // press animation.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button);
        target.startAnimation(animation);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ZensabexActivity activity = this.activity;
        ActivityHomeBinding binding = activity.binding;
        // A touch before the binding exists throws, before any animation or sound.
        if (binding == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null view fails here, before any pad is animated.
        Intrinsics.checkNotNull(view);
        // playSound itself only plays on a press (or a null event); every event is consumed so the
        // view keeps receiving the gesture.
        switch (this.buttonIndex) {
            case 0:
                animate(activity, binding.jazzCrashPad);
                activity.playSound(1, event);
                return true;
            // Cases 1 to 3 all animate h3DrumPad but play sounds 11, 12 and 13.
            case 1:
                animate(activity, binding.h3DrumPad);
                activity.playSound(11, event);
                return true;
            case 2:
                animate(activity, binding.h3DrumPad);
                activity.playSound(12, event);
                return true;
            case 3:
                animate(activity, binding.h3DrumPad);
                activity.playSound(13, event);
                return true;
            case 4:
                animate(activity, binding.crash2Pad);
                activity.playSound(2, event);
                return true;
            case 5:
                animate(activity, binding.crash3Pad);
                activity.playSound(3, event);
                return true;
            case 6:
                animate(activity, binding.splashPad);
                activity.playSound(4, event);
                return true;
            case 7:
                animate(activity, binding.blackBeautyPad);
                activity.playSound(5, event);
                return true;
            case 8:
                animate(activity, binding.blockPad);
                activity.playSound(6, event);
                return true;
            case 9:
                animate(activity, binding.rockPad);
                activity.playSound(7, event);
                return true;
            // Indexes 10 and 11 share h1DrumPad with the default case.
            case 10:
                animate(activity, binding.h1DrumPad);
                activity.playSound(8, event);
                return true;
            case 11:
                animate(activity, binding.h1DrumPad);
                activity.playSound(9, event);
                return true;
            // Any unmapped index, negatives included, animates h1DrumPad and plays sound 10.
            default:
                animate(activity, binding.h1DrumPad);
                activity.playSound(10, event);
                return true;
        }
    }
}
