/*
 * Hosts a screen of drum pads that play samples from a SoundPool, along with a recorder fragment,
 * a banner ad and a spinning playing indicator. onCreate builds these in order: view binding,
 * recorder fragment, preference listening, static references to this activity, rotate animation,
 * stored background colour, pool, a delayed task, and one TouchListener per pad. playSound turns a
 * key into a sample id through soundIds, while updatePlayButton and hideSpinner drive the
 * indicator for a MediaPlayer passed in by callers. onPause and onResume tie the preference
 * listener to the resumed state, and onDestroy releases the pool and clears the host reference.
 */
package zensabex.music.android.virtual;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.activity.MultiTaskRunnable;
import androidx.fragment.app.Fragment;

import databinding.ActivityHomeBinding;

import app.preferences.AppPreferences;

import app.recording.AnimationEndListener;
import app.ads.AdActivity;
import app.recording.TouchListener;

import app.recorder.ui.RecorderFragment;

import callbacks.FragmentNavigator;
import callbacks.HostActivity;
import callbacks.IndicatorListener;
import callbacks.StateListener;

import listeners.PlayerClickListener;

import app.preferences.PreferencesStore;

import holders.IndicatorHolder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import holders.ListenerHolder;

import host.ActivityHolder;


import registry.ListenerRegistry;

import java.util.HashMap;

public final class ZensabexActivity extends AdActivity implements SharedPreferences.OnSharedPreferenceChangeListener, FragmentNavigator, StateListener, IndicatorListener, HostActivity {
    public static final int NO_SOUND_ID = 0;
    public SharedPreferences prefs;
    public ActivityHomeBinding binding;
    public SoundPool soundPool;
    /**
     * Maps the key given to playSound to a SoundPool sample id. playSound throws when the key has
     * no entry.
     */
    public final HashMap soundIds = new HashMap();
    public int soundSlot3;
    public int soundSlot4;
    public int soundSlot5;
    public int soundSlot6;
    public int soundSlot7;
    public int soundSlot8;
    public int soundSlot9;
    public int soundSlot10;
    public int soundSlot11;
    public int soundSlot12;
    public int soundSlot2;
    public int soundSlot0;
    public int soundSlot1;

    /**
     * Only the down action plays, so holding or lifting a finger does not retrigger the sample,
     * and a null event plays unconditionally. Playback uses volume 1.0 on both channels, priority
     * 0, no loop and normal rate.
     */
    public final void playSound(int soundId, MotionEvent motionEvent) {
        if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            SoundPool soundPool = this.soundPool;
            // Throws NullPointerException if the pool has not yet been created, which happens near
            // the end of onCreate.
            Intrinsics.checkNotNull(soundPool);
            Object value = this.soundIds.get(soundId);
            Intrinsics.checkNotNull(value);
            soundPool.play(((Number) value).intValue(), 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }

    public final void hideSpinner() {
        try {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                // Kotlin's uninitialized-property helper always throws, so the null assignment
                // after it never runs. The same pattern repeats wherever binding is read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // Clearing the animation before hiding stops the rotation started in updatePlayButton.
            // Any exception goes to showError, and a null message is shown as the text null.
            binding.playingIndicator.clearAnimation();
            ActivityHomeBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            binding2.playingIndicator.setVisibility(View.GONE);
        } catch (Exception e) {
            showError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void replaceFragment(Fragment fragment) {
        ActivityHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Fragments passed in by callers go into the overlay container, not the recorder container
        // used in onCreate.
        addFragment(binding.overlayContainer.getId(), fragment);
    }

    @Override
    public final void stopSpinner() {
        // Delegates to hideSpinner, so failures are reported rather than thrown.
        hideSpinner();
    }

    @Override
    public final void updatePlayButton(MediaPlayer mediaPlayer) {
        // A playing player shows the view and starts rotateAnimation. A stopped one hides it. A
        // null player only hides it and leaves the old click listener in place.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                ActivityHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                binding.playingIndicator.setVisibility(View.VISIBLE);
                ActivityHomeBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.playingIndicator.startAnimation(this.rotateAnimation);
            } else {
                ActivityHomeBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.playingIndicator.setVisibility(View.GONE);
                // hideSpinner also clears the rotation and hides the view again, so a stopped
                // player leaves no animation running.
                hideSpinner();
            }
            ActivityHomeBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            // Each call installs a new listener bound to the given player, replacing the previous
            // one.
            binding4.playingIndicator.setOnClickListener(new PlayerClickListener(mediaPlayer, 5, this));
        } else {
            ActivityHomeBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            binding5.playingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // -1 is Activity.RESULT_OK. finish runs before release, and the default back handling is
        // not invoked.
        setResult(-1, new Intent());
        finish();
        release();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onCreate builds a new pool and points the static fields at each new instance, so this
        // one's pool is released and the fields let go of it.
        this.soundPool.release();
        ListenerHolder.letGo(this);
        // The check stops an older instance being destroyed from clearing a newer one that its own
        // onCreate has already stored.
        if (ActivityHolder.hostActivity == this) {
            ActivityHolder.hostActivity = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The null parent inflates the layout detached, and setContentView then attaches its root.
        ActivityHomeBinding newBinding = ActivityHomeBinding.inflate(getLayoutInflater(), null);
        this.binding = newBinding;
        setContentView(newBinding.root);
        try {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // A failure to add the recorder fragment is reported and setup continues.
            addFragment(binding.recorderContainer.getId(), new RecorderFragment());
        } catch (Exception e) {
            showError(String.valueOf(e.getMessage()));
        }
        this.prefs = new PreferencesStore(this).getPreferences();
        // Registered here as well as in onResume, so changes are seen from creation on until
        // onPause removes the listener.
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        // These static fields keep a reference to this activity until it is destroyed.
        ListenerHolder.listener = this;
        ListenerRegistry.listener = this;
        IndicatorHolder.listener = this;
        ActivityHolder.hostActivity = this;
        try {
            // A failure here is reported through showError and does not stop the pool and pad
            // setup below.
            this.rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            Animation animation = this.rotateAnimation;
            if (animation != null) {
                animation.setInterpolator(linearInterpolator);
            }
            Animation animation2 = this.rotateAnimation;
            if (animation2 != null) {
                animation2.setStartTime(0L);
            }
            Animation animation3 = this.rotateAnimation;
            Unit animationResult = null;
            if (animation3 != null) {
                animation3.setInterpolator(linearInterpolator);
                animation3.setAnimationListener(new AnimationEndListener(0, this));
                animationResult = Unit.INSTANCE;
            }
            if (animationResult == null) {
                System.out.println((Object) "Error: mPanAnim is null");
            }
        } catch (Exception e) {
            showError(String.valueOf(e.getMessage()));
        }
        new PreferencesStore(this);
        // -1 doubles as the no-colour default, so a stored colour equal to -1, opaque white as an
        // ARGB int, is treated as unset and the layout's own background stays.
        if (AppPreferences.getPreferences().getInt("backgroundColor", -1) != -1) {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The colour itself is read from the recordingWidget file, the same file
            // onSharedPreferenceChanged reads.
            binding.background.setBackgroundColor(new PreferencesStore(this).context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getInt("backgroundColor", -1));
        }
        setupViews();
        initBanner(this, binding.adContainer);
        // At most five streams from this pool sound at once.
        this.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Posted after soundPool is assigned. The runnable runs on this thread's looper no sooner
        // than 100 ms later, after onCreate has returned.
        new Handler().postDelayed(new MultiTaskRunnable(22, this), 100L);
        ActivityHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Each of the thirteen pads gets its own index from 0 to 12, each used once. The index is
        // the only thing that tells the listeners apart.
        binding.jazzCrashPad.setOnTouchListener(new TouchListener(0, this));
        ActivityHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.crash2Pad.setOnTouchListener(new TouchListener(4, this));
        ActivityHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.crash3Pad.setOnTouchListener(new TouchListener(5, this));
        ActivityHomeBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.splashPad.setOnTouchListener(new TouchListener(6, this));
        ActivityHomeBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.blackBeautyPad.setOnTouchListener(new TouchListener(7, this));
        ActivityHomeBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.blockPad.setOnTouchListener(new TouchListener(8, this));
        ActivityHomeBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.rockPad.setOnTouchListener(new TouchListener(9, this));
        ActivityHomeBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        }
        binding8.h1DrumPad.setOnTouchListener(new TouchListener(10, this));
        ActivityHomeBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding9 = null;
        }
        binding9.h1MachoButton.setOnTouchListener(new TouchListener(11, this));
        ActivityHomeBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding10 = null;
        }
        binding10.h1HembraButton.setOnTouchListener(new TouchListener(12, this));
        ActivityHomeBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding11 = null;
        }
        binding11.h3DrumPad.setOnTouchListener(new TouchListener(1, this));
        ActivityHomeBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding12 = null;
        }
        binding12.h3HembraButton.setOnTouchListener(new TouchListener(2, this));
        ActivityHomeBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding13 = null;
        }
        binding13.h3MachoButton.setOnTouchListener(new TouchListener(3, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While paused, the listener is removed, and changes made in that time are not delivered
        // later. A colour set then shows only after a later change or recreation.
        if (this.prefs != null) {
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.prefs != null) {
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the backgroundColor key is acted on. The value is read from the recordingWidget
        // file, whichever preferences object fired, with -1 as the default.
        if (Intrinsics.areEqual(key, "backgroundColor")) {
            ActivityHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.background.setBackgroundColor(new PreferencesStore(this).context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getInt("backgroundColor", -1));
        }
    }
}
