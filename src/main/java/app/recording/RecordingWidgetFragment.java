/*
 * Drives a drum-pad screen. onCreateView inflates the binding. onViewCreated embeds a
 * RecorderFragment, sets the background colour, prepares the rotating play indicator and a
 * SoundPool, and gives each pad a TouchSoundListener that calls back into playSound with a sound
 * id mapped through soundIds. The background colour is read from the recordingWidget preferences
 * when the view is created, and again whenever a backgroundColor change arrives while the fragment
 * is registered as a preference listener. updatePlayButton shows and spins playingIndicator for a
 * playing MediaPlayer and hides it otherwise; stopSpinner and hideAnimatedImage clear it. The
 * sound pool lives from onViewCreated to onDestroyView, and since nearly every step reads binding,
 * onCreateView has to run first.
 */
package app.recording;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import app.ads.MainFragment;
import kotlin.Unit;
import app.recorder.ui.RecorderFragment;

import databinding.ActivityHomeBinding;

import callbacks.FragmentNavigator;
import callbacks.IndicatorListener;
import callbacks.StateListener;

import listeners.PlayerClickListener;

import app.preferences.AppPreferences;

import app.preferences.PreferencesStore;

import holders.ListenerHolder;

import registry.ListenerRegistry;

import java.util.HashMap;

import holders.IndicatorHolder;
import kotlin.jvm.internal.Intrinsics;


import zensabex.music.android.virtual.R;

/**
 * The same instance is its own preference-change listener and is stored in the static holders in
 * onViewCreated, so callbacks for the three callback interfaces arrive on whichever instance last
 * created its view.
 */
public final class RecordingWidgetFragment extends MainFragment implements SharedPreferences.OnSharedPreferenceChangeListener, FragmentNavigator, StateListener,
        IndicatorListener {


    /**
     * Null until onCreateView inflates it. Readers check for null and throw
     * UninitializedPropertyAccessException; only hideAnimatedImage and the recorder setup in
     * onViewCreated catch that and log it.
     */
    public ActivityHomeBinding binding;
    public static final int ZERO = 0;
    /**
     * Replaced with a new pool in each onViewCreated and released in onDestroyView.
     */
    public SoundPool soundPool;
    /**
     * Raw map from the sound ids that TouchSoundListener passes to playSound (1 to 13) to the ids
     * of loaded samples in the pool. playSound unboxes the looked-up value, so an id with no entry
     * makes it throw NullPointerException.
     */
    public final HashMap soundIds = new HashMap();

    public int soundSlot0, soundSlot1, soundSlot2, soundSlot3, soundSlot4, soundSlot5, soundSlot6, soundSlot7,
            soundSlot8, soundSlot9, soundSlot10, soundSlot11, soundSlot12;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the backgroundColor key is acted on. The colour is then read from the
        // recordingWidget preferences file rather than from the sharedPreferences argument, with
        // -1 as the fallback when nothing is stored.
        if (Intrinsics.areEqual(key, "backgroundColor")) {
            ActivityHomeBinding binding = this.binding;
            if (binding != null) {
                View background = binding.background;
                SharedPreferences widgetPreferences = new PreferencesStore(requireContext()).context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(widgetPreferences, "getSharedPreferences(...)");
                background.setBackgroundColor(widgetPreferences.getInt("backgroundColor", -1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must be created here, before onViewCreated runs, because onViewCreated and
        // every touch listener throw if it is still null.
        this.binding = ActivityHomeBinding.inflate(inflater, viewGroup);
        return this.binding.root;
    }

    @Override
    public final void onPause() {
        // Unregistering on this callback and registering again in onResume means background colour
        // changes are only applied while the fragment is in that state.
        super.onPause();
        SharedPreferences preferences = this.sharedPreferences;
        // The field stays null until onViewCreated opens it, so this guard covers a pause before
        // any view was created.
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onViewCreated builds a new pool and points the holders at this fragment each time the
        // view is created, so the view's pool is released and the holders let go of it here.
        this.soundPool.release();
        ListenerHolder.letGo(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A failure here, including an unset binding, is only logged. The rest of the setup still
        // runs, just without the recorder child in recorderContainer.
        try {
            ActivityHomeBinding binding = this.binding;
            if (binding != null) {
                Fragment recordFragment = new RecorderFragment();
                this.replaceFragment(binding.recorderContainer.getId(), recordFragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            this.logError(String.valueOf(e.getMessage()));
        }

        // This open() result is the listener source that onPause unregisters from and onResume
        // registers on again, so colour changes apply live only while the fragment is resumed.
        this.sharedPreferences = (new PreferencesStore(this.requireContext())).open();

        SharedPreferences preferences = this.sharedPreferences;
        // Registered here as well as in onResume, so colour changes are heard from view creation
        // onward, not only after the first resume.
        preferences.registerOnSharedPreferenceChangeListener(this);

        // These static holders keep a reference to this fragment until its view is destroyed;
        // whichever instance ran onViewCreated last is the one they call back.
        ListenerHolder.listener = this;
        ListenerRegistry.listener = this;
        IndicatorHolder.listener = this;

        // Unit.INSTANCE marks that rotateAnimation was loaded and null marks that it was not; a
        // null only leads to the printed message below.
        Unit result;

        try {
            // Any exception from loading or configuring the animation is caught below and logged,
            // and the loading step then leaves rotateAnimation unassigned.
            this.rotateAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            Animation animation = this.rotateAnimation;
            if (animation != null) {
                animation.setInterpolator(linearInterpolator);
            }

            animation = this.rotateAnimation;
            if (animation != null) {
                // A start time of 0 together with the linear interpolator gives an even,
                // continuous rotation when the animation is later started on binding.playingIndicator.
                animation.setStartTime(0L);
            }

            Animation rotate = this.rotateAnimation;
            if (rotate != null) {
                rotate.setInterpolator(linearInterpolator);
                rotate.setAnimationListener(new AnimationEndListener(1, this));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            if (result == null) {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e) {
            this.logError(String.valueOf(e.getMessage()));
        }

        new PreferencesStore(this.requireContext());
        // Gated by the value in AppPreferences.getPreferences(): -1 there means no stored colour,
        // so the layout's own background is kept. Otherwise the colour is taken from the
        // recordingWidget file, exactly as onSharedPreferenceChanged does.
        if (AppPreferences.getPreferences().getInt("backgroundColor", -1) != -1) {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }else{
                View background = binding.background;
                SharedPreferences widgetPreferences = new PreferencesStore(this.requireContext()).context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(widgetPreferences, "getSharedPreferences(...)");
                background.setBackgroundColor(widgetPreferences.getInt("backgroundColor", -1));
            }
        }

        this.initialize();

        // Lets at most five sounds overlap on the music stream. The pool is assigned before the
        // pad listeners below are attached, so no touch on this view can reach playSound while
        // soundPool is unset.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Handler() binds to the calling thread's looper, so the runnable runs there 100 ms later,
        // after this method has returned.
        new Handler().postDelayed(new androidx.activity.MultiTaskRunnable(23, this), 100L);
        ActivityHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each index picks the animated view and the sound id in TouchSoundListener.onTouch; for
        // example crash2Pad gets 4, which animates crash2Pad and plays sound 2. Indices 1 to 3 go
        // to the h3 views at the end, so the order here is not index order.
        binding.jazzCrashPad.setOnTouchListener(new TouchSoundListener(this, 0));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.crash2Pad.setOnTouchListener(new TouchSoundListener(this, 4));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.crash3Pad.setOnTouchListener(new TouchSoundListener(this, 5));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.splashPad.setOnTouchListener(new TouchSoundListener(this, 6));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.blackBeautyPad.setOnTouchListener(new TouchSoundListener(this, 7));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.blockPad.setOnTouchListener(new TouchSoundListener(this, 8));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rockPad.setOnTouchListener(new TouchSoundListener(this, 9));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.h1DrumPad.setOnTouchListener(new TouchSoundListener(this, 10));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // h1MachoButton (11) and h1HembraButton (12, handled by the default branch) animate
        // h1DrumPad rather than themselves, and play sounds 9 and 10.
        binding.h1MachoButton.setOnTouchListener(new TouchSoundListener(this, 11));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.h1HembraButton.setOnTouchListener(new TouchSoundListener(this, 12));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.h3DrumPad.setOnTouchListener(new TouchSoundListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // h3HembraButton and h3MachoButton likewise animate h3DrumPad, playing sounds 12 and 13.
        binding.h3HembraButton.setOnTouchListener(new TouchSoundListener(this, 2));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.h3MachoButton.setOnTouchListener(new TouchSoundListener(this, 3));
    }
    /**
     * Puts the given fragment in overlayContainer. onViewCreated instead calls the two-argument
     * overload to place the recorder in recorderContainer.
     */
    @Override
    public final void replaceFragment(Fragment fragment) {
        ActivityHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.replaceFragment(binding.overlayContainer.getId(), fragment);
    }
    /**
     * Stopping the spinner means clearing the indicator's rotation and hiding the indicator.
     */
    @Override
    public final void stopSpinner() {
        this.hideAnimatedImage();
    }

    /**
     * A null event counts as a press, so a sound can be triggered without a touch. Otherwise only
     * ACTION_DOWN plays; move and up events of the same gesture are ignored. play uses full left
     * and right volume, priority 0, no loop and normal rate.
     */
    public final void playSound(int soundId, MotionEvent event) {
        if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
            // Get the sound ID from the map
            int poolSoundId = (int) soundIds.get(soundId);
            // Play the sound
            soundPool.play(poolSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Any exception, including an unset binding, is caught and logged instead of propagating, so a
     * call after the view is gone does not crash.
     */
    public final void hideAnimatedImage() {
        try {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.playingIndicator.clearAnimation();

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.playingIndicator.setVisibility(View.GONE);
        } catch (Exception e) {
            this.logError(String.valueOf(e.getMessage()));
        }

    }

    /**
     * Three outcomes: a playing player shows the indicator and starts rotateAnimation on it; a
     * stopped one hides it and clears the animation; a null player only hides it and leaves the
     * indicator's current click listener in place.
     */
    @Override
    public final void updatePlayButton(final MediaPlayer mediaPlayer) {

        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {
                ActivityHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playingIndicator.setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playingIndicator.startAnimation(this.rotateAnimation);
            } else {
                ActivityHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playingIndicator.setVisibility(View.GONE);
                hideAnimatedImage();
            }


            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new PlayerClickListener for this player replaces the indicator's previous listener
            // on every non-null call.
            binding.playingIndicator.setOnClickListener(new PlayerClickListener(mediaPlayer, 6, this));
            return;
        }
        ActivityHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.playingIndicator.setVisibility(View.GONE);


    }
}
