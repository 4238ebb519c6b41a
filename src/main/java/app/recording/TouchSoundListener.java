/*
 * Handles touches on one drum pad of RecordingWidgetFragment. The buttonIndex fixed at
 * construction selects, in a switch, which view of the owner's binding gets the button animation
 * and which sound id goes to owner.playSound. Every touch event, not only the press, loads and
 * starts the animation again, while playSound itself sounds only on ACTION_DOWN or a null event.
 * onTouch returns true in every branch, so the pad consumes the whole gesture and the view's own
 * onTouchEvent is not called.
 */
package app.recording;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import databinding.ActivityHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.R;

public final class TouchSoundListener implements View.OnTouchListener {
    /**
     * Accepted values are 0 to 11 with explicit cases; any other value falls to the default
     * branch, which animates binding.h1DrumPad and plays sound 10.
     */
    public final int buttonIndex; // 这是一个标识，标识按钮的索引
    /**
     * Its binding must already be set when a touch arrives, or onTouch throws
     * UninitializedPropertyAccessException.
     */
    public final RecordingWidgetFragment owner;
    // 构造方法
    public TouchSoundListener(RecordingWidgetFragment owner, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int buttonIndex = this.buttonIndex;
        RecordingWidgetFragment owner = this.owner;
        switch (buttonIndex) {
            // Index 0 (jazzCrashPad) plays sound 1, the one id below 4 that is the index plus one.
            case 0: {
                // Throws NullPointerException if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A fresh Animation is loaded on each event, so dragging a finger over the pad
                // restarts the press animation on every move event and again on release.
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.jazzCrashPad.startAnimation(animation);
                // The touched view is only checked for null. The animation targets a binding
                // field, which for indices 2, 3, 11 and 12 is a different view from the one
                // touched.
                Intrinsics.checkNotNull(view);
                owner.playSound(1, event); // 调用 `playSound` 方法
                // Returning true on ACTION_DOWN is what keeps the move and up events of this
                // gesture coming to this listener.
                return true;
            }
            // Indices 1, 2 and 3 all animate h3DrumPad and differ only in the sound they play: 11,
            // 12 and 13.
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h3DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(11, event);
                return true;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h3DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(12, event);
                return true;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h3DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(13, event);
                return true;
            }
            // From index 4 upward the sound id is the index minus 2: 4 plays 2, 9 plays 7 and 11
            // plays 9. Index 12, caught by default, plays 10 and fits the same rule.
            case 4: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.crash2Pad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(2, event);
                return true;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.crash3Pad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(3, event);
                return true;
            }
            // Indices 4 to 9 each animate the pad that owns the listener: crash2Pad, crash3Pad,
            // splashPad, blackBeautyPad, blockPad and rockPad.
            case 6: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.splashPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(4, event);
                return true;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.blackBeautyPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(5, event);
                return true;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.blockPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(6, event);
                return true;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rockPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(7, event);
                return true;
            }
            // Indices 10 and 11 both animate h1DrumPad, playing sounds 8 and 9.
            case 10: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h1DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(8, event);
                return true;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h1DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(9, event);
                return true;
            }
            // The fragment's h1HembraButton sends index 12 here; negative indices and any value
            // above 12 land here as well and get the same result.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation animation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.button);
                ActivityHomeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.h1DrumPad.startAnimation(animation);
                Intrinsics.checkNotNull(view);
                owner.playSound(10, event);
                return true;
            }
        }
    }
}
